package app.quiz.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * One shared binding for a key: forwards the service's connection state to every client.
 */
public final class SharedBinding implements ServiceConnection {
    /** Clients, each mapped to itself. */
    public final HashMap<ServiceConnection, ServiceConnection> clients = new HashMap<>();
    /** 1 connected, 2 disconnected or failed, 3 binding. */
    public int state = 2;
    /** Whether the service is bound. */
    public boolean bound;
    public IBinder binder;
    public final BindingKey key;
    public ComponentName component;
    private final ServiceConnectionManager manager;

    public SharedBinding(ServiceConnectionManager manager, BindingKey key) {
        this.manager = manager;
        this.key = key;
        this.component = key.component;
    }

    /** Binds the key's service; str names the caller and is not needed to bind. */
    public void bind(String str, Executor executor) {
        // State 3 marks a pending attempt, which is the only state in which message 1 acts.
        state = 3;
        // bound keeps bindService's result, and message 0 checks it before unbinding.
        bound = manager.connectionTracker.bindService(manager.context, key.toIntent(), this, Context.BIND_AUTO_CREATE, executor);
        if (bound) {
            // Message 1 ends the attempt if the service has not connected in time.
            manager.handler.sendMessageDelayed(manager.handler.obtainMessage(1, key), manager.bindTimeout);
        } else {
            state = 2;
            // A refused bind still releases the connection.
            manager.connectionTracker.unbindService(manager.context, this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (manager.connections) {
            // Cancels the timeout so that a late message 1 cannot disconnect a live binding.
            manager.handler.removeMessages(1, key);
            this.binder = binder;
            component = name;
            for (ServiceConnection client : clients.values()) {
                client.onServiceConnected(name, binder);
            }
            // State becomes 1 only after every client has been told.
            state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (manager.connections) {
            // This also runs from message 1 itself, so any other queued timeout for the key is
            // dropped too.
            manager.handler.removeMessages(1, key);
            this.binder = null;
            component = name;
            for (ServiceConnection client : clients.values()) {
                client.onServiceDisconnected(name);
            }
            // After a disconnect, binder is null and state is 2 until a new bind.
            state = 2;
        }
    }
}
