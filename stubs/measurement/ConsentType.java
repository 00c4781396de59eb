// Stand-in for the measurement consent types (not served here).
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
