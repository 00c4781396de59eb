// Stand-in for AndroidX AppCompat's AppCompatDelegate (not served here): holds the app-wide night mode
// that the activities are to use.
package androidx.appcompat.app;

public final class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    private static int defaultNightMode = -1;

    public static void setDefaultNightMode(int mode) {
        // Only stores the mode, while AppCompat also applies a new default night mode to
        // activities already running.
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
