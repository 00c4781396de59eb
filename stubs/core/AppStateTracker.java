// Stand-in for the Mobile Ads app state tracker (not served here): foreground and pause state under a lock.
package core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppStateTracker {
    public final Object lock = new Object();
    public final List<AppStateListener> listeners = new CopyOnWriteArrayList<>();
    public boolean inForeground;
    public boolean paused;
}
