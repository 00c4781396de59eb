// Stand-in for a Mobile Ads settings listener (not served here).
package core;

public interface SettingsListener {
    void onSettings(Settings settings);
}
