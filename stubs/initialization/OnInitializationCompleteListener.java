// Stand-in for Mobile Ads' initialization-complete listener (not served here).
package initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
