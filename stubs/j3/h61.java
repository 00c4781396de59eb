// Stand-in for a Mobile Ads string helper (not served here): formats with the root locale, so codec
// strings do not depend on the device's language.
package j3;

import java.util.Locale;

public final class h61 {
    public static String e(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }
}
