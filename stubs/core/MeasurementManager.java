// Stand-in for the Mobile Ads measurement manager interface (not served here).
package core;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.Wrapper;

public interface MeasurementManager extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.measurement.IMeasurementManager";

    void initialize(Wrapper<?> context, ApiBridge bridge) throws RemoteException;
}
