// Stand-in for the measurement API (not served here): keeps the origin, app id and options it was made with.
package core;

import android.os.Bundle;

public final class MeasurementApi {
    public final String origin;
    public final String appId;
    public final Bundle options;

    public MeasurementApi(String origin, String appId, Bundle options) {
        this.origin = origin;
        this.appId = appId;
        this.options = options;
    }
}
