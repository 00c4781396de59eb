// Stand-in for the Mobile Ads service registry (not served here): its crash reporter keeps the last report.
package sdk;

public final class SdkServices {
    public static final SdkServices instance = new SdkServices();
    public final CrashReporter crashReporter = new CrashReporter();

    public static final class CrashReporter {
        public Throwable lastError;
        public String lastPlace;

        public void report(Throwable th, String place) {
            lastError = th;
            lastPlace = place;
        }
    }
}
