// Stand-in for Mobile Ads' LoadAdError (not served here): the error a failed load reports.
package ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
