// Stand-in for the Mobile Ads logger (not served here): writes to android.util.Log.
package core;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg, Throwable th) {
        Log.w(TAG, msg, th);
    }

    public static void error(String msg, Throwable th) {
        Log.e(TAG, msg, th);
    }
}
