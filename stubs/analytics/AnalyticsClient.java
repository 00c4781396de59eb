// Stand-in for the measurement client (not served here): each call makes a client whose API keeps the settings given.
package analytics;

import android.content.Context;
import android.os.Bundle;

import core.MeasurementApi;

public final class AnalyticsClient {
    public final MeasurementApi api;

    private AnalyticsClient(String origin, String appId, Bundle options) {
        api = new MeasurementApi(origin, appId, options);
    }

    public static AnalyticsClient getInstance(Context context, String logTag, String origin, String appId, Bundle options) {
        return new AnalyticsClient(origin, appId, options);
    }
}
