package app.measurement.ads;

import android.content.Context;

import h2.a_2;
import h2.b_2;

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
    public final List<b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public MobileAdsClient f;
    /** Request settings; none are set. */
    public final Object g = new Object();

    public static synchronized AdsInitializer b() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /** The status of a completed initialization. */
    public a_2 a() {
        return new a_2();
    }

    /** Creates the client on first use. */
    public void e(Context context) {
        if (f == null) {
            f = new MobileAdsClient();
        }
    }

    public void initialize(Context context) {
        f.initialize();
    }

    /** Hands the status to every queued listener and empties the queue. */
    public void runDeferred() {
        synchronized (a) {
            for (b_2 listener : b) {
                listener.a(a());
            }
            b.clear();
        }
    }
}
