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
public final class y0 implements ServiceConnection {
    /** Clients, each mapped to itself. */
    public final HashMap<ServiceConnection, ServiceConnection> a = new HashMap<>();
    /** 1 connected, 2 disconnected or failed, 3 binding. */
    public int b = 2;
    /** Whether the service is bound. */
    public boolean c;
    public IBinder d;
    public final x0_2 e;
    public ComponentName f;
    private final ServiceConnectionManager g;

    public y0(ServiceConnectionManager manager, x0_2 key) {
        this.g = manager;
        this.e = key;
        this.f = key.c;
    }

    /** Binds the key's service; str names the caller and is not needed to bind. */
    public void a(String str, Executor executor) {
        b = 3;
        c = g.connectionTracker.c(g.context, e.a(), this, Context.BIND_AUTO_CREATE, executor);
        if (c) {
            // Message 1 ends the attempt if the service has not connected in time.
            g.handler.sendMessageDelayed(g.handler.obtainMessage(1, e), g.bindTimeout);
        } else {
            b = 2;
            // A refused bind still releases the connection.
            g.connectionTracker.a(g.context, this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (g.connections) {
            g.handler.removeMessages(1, e);
            d = binder;
            f = name;
            for (ServiceConnection client : a.values()) {
                client.onServiceConnected(name, binder);
            }
            b = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (g.connections) {
            g.handler.removeMessages(1, e);
            d = null;
            f = name;
            for (ServiceConnection client : a.values()) {
                client.onServiceDisconnected(name);
            }
            b = 2;
        }
    }
}
