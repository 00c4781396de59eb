// Stand-in for a Mobile Ads app state listener (not served here).
package core;

public interface AppStateListener {
    void onForegroundChanged(boolean inForeground);
}
