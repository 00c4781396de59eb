// Stand-in for a Mobile Ads event sink (not served here): posts runnables to its handler, or runs them without one.
package core;

import android.os.Handler;

public class EventSink {
    public final Handler handler;

    public EventSink(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
