// Stand-in for Play services' connection tracker (not served here): binds and unbinds service
// connections through the Context.
package e3;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 b() {
        return INSTANCE;
    }

    /** Binds intent's service; callbacks run on executor, or the main thread when it is null. */
    public boolean c(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return executor == null ? context.bindService(intent, connection, flags)
                : context.bindService(intent, flags, executor, connection);
    }

    public void a(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
