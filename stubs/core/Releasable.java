// Stand-in for a Mobile Ads release callback (not served here).
package core;

public interface Releasable {
    void onReleased();
}
