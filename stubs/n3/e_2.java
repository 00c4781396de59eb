// Stand-in for Play services' handler (not served here): a Handler on a looper with a callback.
package n3;

import android.os.Handler;
import android.os.Looper;

public class e_2 extends Handler {
    public e_2(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
