/*
 * A Runnable with two roles chosen by kind. Kind 0 feeds a ValueProcessor its own stored value.
 * Any other kind runs a check that may move an AppStateTracker from foreground to background.
 */
package app.measurement.ads;

import core.AdLog;
import core.AppStateListener;
import core.AppStateTracker;

import java.util.Iterator;

public final class ForegroundCheckRunnable implements Runnable {

    public final Object owner;
    public final int kind;

    public ForegroundCheckRunnable(Object owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                ValueProcessor processor = (ValueProcessor) owner;
                processor.process(processor.value);
                return;

            default:
                synchronized(((AppStateTracker)owner).lock) {
                    AppStateTracker tracker = (AppStateTracker) owner;
                    // The switch to background happens only if the tracker still counts as
                    // foreground and is still paused. If the app resumed in the meantime, only a
                    // log line is written and listeners are not told.
                    if(tracker.inForeground && tracker.paused) {
                        tracker.inForeground = false;
                        AdLog.info("App went background");
                        Iterator it = ((AppStateTracker) owner).listeners.iterator();
                        while(it.hasNext()) {
                            // Each listener is called inside its own try, so a throwing listener
                            // is logged and the rest still receive the change. This all runs while
                            // holding the tracker lock.
                            try {
                                ((AppStateListener) it.next()).onForegroundChanged(false);
                            } catch(Exception e) {
                                AdLog.error("", e);
                            }
                        }
                        return;
                    }
                    AdLog.info("App is still foreground");
                    return;
                }
        }
    }

}
