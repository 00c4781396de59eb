// Stand-in for Mobile Ads' flag set (not served here): H7 allows background initialization and is
// off; c(context) loads the flags, which here keep their values.
package j3;

import android.content.Context;

public final class wp {
    public static final gr H7 = new gr();

    public static void c(Context context) {
    }
}
