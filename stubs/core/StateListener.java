// Stand-in for a Mobile Ads state listener (not served here).
package core;

public interface StateListener {
    void onState(Object value);
}
