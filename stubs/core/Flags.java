// Stand-in for the Mobile Ads flags (not served here): keys and the defaults put in the client config.
package core;

import android.content.Context;

import config.ClientConfig;

public final class Flags {
    public static final String measurementEnabled = "measurement_enabled";
    public static final String storageDenied = "storage_denied";

    public static void initialize(Context context) {
        ClientConfig.instance.flagReader.values.putIfAbsent(measurementEnabled, false);
        ClientConfig.instance.flagReader.values.putIfAbsent(storageDenied, false);
    }
}
