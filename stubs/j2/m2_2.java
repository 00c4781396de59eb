// Stand-in for Mobile Ads' initialization listener (not served here): on completion it marks the
// settings manager initialized and has the queued listeners told on the main looper.
package j2;

import android.os.Handler;
import android.os.Looper;

import app.measurement.ads.AdsInitializer;
import app.measurement.ads.DispatchRunnable;

public final class m2_2 {
    private final AdsInitializer manager;

    public m2_2(AdsInitializer manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
        }
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(manager, 0));
    }
}
