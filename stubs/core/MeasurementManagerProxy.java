// Stand-in for the measurement manager's remote proxy (not served here): sends the call over the binder.
package core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.Wrapper;

public final class MeasurementManagerProxy implements MeasurementManager {
    public final IBinder remote;

    public MeasurementManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public void initialize(Wrapper<?> context, ApiBridge bridge) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // Context and bridge are not written, unlike an AIDL proxy, which parcels every
            // argument and reads a reply.
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, 0);
        } finally {
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
