// Stand-in for the measurement app info (not served here): the app the call is about.
package measurement;

public final class AppInfo {
    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
