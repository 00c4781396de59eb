// Stand-in for the measurement manager's binder base (not served here): a local manager its binder hands back.
package core;

import android.os.Binder;
import android.os.IBinder;

public abstract class MeasurementManagerStub extends Binder implements MeasurementManager {
    public static final int stubMarker = 0;

    public MeasurementManagerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
