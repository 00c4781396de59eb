package app.measurement.ads;

import android.content.Context;

import initialization.InitializationStatus;
import initialization.OnInitializationCompleteListener;

import j2.MobileAdsClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The one ads settings manager. Under lock a, c marks initialization under way and d complete;
 * listeners queued in b while it runs are handed the status once the client reports completion.
 */
public final class AdsInitializer {

    private static AdsInitializer instance;

    public final Object a = new Object();
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public MobileAdsClient f;
    /** Request settings; none are set. */
    public final Object g = new Object();

    /**
     * Creates the single instance on first call. It is synchronized so that concurrent first calls
     * get the same object.
     */
    public static synchronized AdsInitializer b() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /** The status of a completed initialization. */
    public InitializationStatus a() {
        // A new status object is returned on each call.
        return new InitializationStatus();
    }

    /** Creates the client on first use. */
    public void e(Context context) {
        if (f == null) {
            f = new MobileAdsClient();
        }
    }

    public void initialize(Context context) {
        // f is only created by e, so e must run before this call.
        f.initialize();
    }

    /** Hands the status to every queued listener and empties the queue. */
    public void runDeferred() {
        // Holding lock a keeps listeners from being queued while the queue is read and emptied.
        synchronized (a) {
            for (OnInitializationCompleteListener listener : b) {
                listener.onInitializationComplete(a());
            }
            b.clear();
        }
    }
}
