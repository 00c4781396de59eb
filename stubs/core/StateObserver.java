// Stand-in for a Mobile Ads state observer (not served here): handed each state listener.
package core;

public interface StateObserver {
    void accept(Object listener);
}
