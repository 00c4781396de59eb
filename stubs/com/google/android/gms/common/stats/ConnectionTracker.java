// Stand-in for Play services' connection tracker (not served here): binds and unbinds service
// connections through the Context.
package com.google.android.gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ConnectionTracker {
    private static final ConnectionTracker INSTANCE = new ConnectionTracker();

    public static ConnectionTracker getInstance() {
        return INSTANCE;
    }

    /** Binds intent's service; callbacks run on executor, or the main thread when it is null. */
    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return executor == null ? context.bindService(intent, connection, flags)
                : context.bindService(intent, flags, executor, connection);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
