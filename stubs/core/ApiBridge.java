// Stand-in for the Mobile Ads bridge to a measurement API (not served here): hands the API to the manager.
package core;

public final class ApiBridge {
    public final MeasurementApi api;

    public ApiBridge(MeasurementApi api) {
        this.api = api;
    }
}
