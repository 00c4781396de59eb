// Stand-in for Mobile Ads settings (not served here).
package core;

public class Settings {
}
