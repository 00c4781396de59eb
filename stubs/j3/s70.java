// Stand-in for Mobile Ads' logger (not served here): writes to the Android log.
package j3;

import android.util.Log;

public final class s70 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
