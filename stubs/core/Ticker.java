// Stand-in for a Mobile Ads ticker (not served here): counts ticks; its handler is the main thread's.
package core;

import android.os.Handler;
import android.os.Looper;

public class Ticker {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public int ticks;

    public void tick() {
        ticks++;
    }
}
