/*
 * Shares one service binding per BindingKey among many ServiceConnection clients. bind looks the
 * key up in the connections map under the map's lock. On first use it creates and binds a
 * SharedBinding; otherwise it adds the client to the existing binding. A handler on the given
 * looper, whose callback is BindingMessageHandler, holds messages for each key, and bind removes a
 * pending what-0 message when a client joins an existing key.
 */
package app.quiz.services;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.common.stats.ConnectionTracker;
import n3.e_2;

public final class ServiceConnectionManager extends BindingSupervisor {
    public final ConnectionTracker connectionTracker;
    public final Context context;
    public volatile e_2 handler;
    @GuardedBy("connectionStatus")
    public final HashMap connections = new HashMap();
    public final long bindTimeout;
    public final long lingerDelay;

    public ServiceConnectionManager(Context context2, Looper looper) {
        // Handler messages go to BindingMessageHandler, which holds a reference back to this
        // manager.
        BindingMessageHandler callback = new BindingMessageHandler(this);
        this.context = context2.getApplicationContext();
        this.handler = new e_2(looper, callback);
        this.connectionTracker = ConnectionTracker.getInstance();
        this.bindTimeout = 5000L;
        this.lingerDelay = 300000L;
    }

    @Override
    public final boolean bind(BindingKey key, ServiceConnection connection, String str, Executor executor) {
        boolean result;
        synchronized (this.connections) {
            SharedBinding connectionInfo = (SharedBinding) this.connections.get(key);
            if (connectionInfo == null) {
                connectionInfo = new SharedBinding(this, key);
                connectionInfo.clients.put(connection, connection);
                connectionInfo.bind(str, executor);
                this.connections.put(key, connectionInfo);
            } else {
                // A client joining an existing binding cancels that key's pending what-0 message.
                this.handler.removeMessages(0, key);
                if (!connectionInfo.clients.containsKey(connection)) {
                    connectionInfo.clients.put(connection, connection);
                    int i = connectionInfo.state;
                    // In state 1 the binding already holds a binder, so the new client is told at
                    // once with the stored component and binder; in state 2 binding is started
                    // again; in any other state the client only waits in the map.
                    if (i == 1) {
                        connection.onServiceConnected(connectionInfo.component, connectionInfo.binder);
                    } else if (i == 2) {
                        connectionInfo.bind(str, executor);
                    }
                } else {
                    // Binding the same connection twice under one key is rejected.
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + key.toString());
                }
            }
            // Returns whether this key's service is bound, read while the lock is held.
            result = connectionInfo.bound;
        }
        return result;
    }
}
