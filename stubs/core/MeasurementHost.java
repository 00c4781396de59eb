// Stand-in for the Mobile Ads part that starts measurement (not served here).
package core;

public class MeasurementHost {
}
