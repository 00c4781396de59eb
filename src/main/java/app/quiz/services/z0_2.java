package app.quiz.services;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

/**
 * Handles the manager's messages for a key: 0 unbinds the binding if it has no clients, 1 ends
 * a bind that did not connect in time.
 */
public final class z0_2 implements Handler.Callback {
    private final ServiceConnectionManager a;

    public z0_2(ServiceConnectionManager manager) {
        this.a = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0 && message.what != 1) {
            return false;
        }
        synchronized (a.connections) {
            x0_2 key = (x0_2) message.obj;
            y0 info = (y0) a.connections.get(key);
            if (message.what == 0) {
                if (info != null && info.a.isEmpty()) {
                    if (info.c) {
                        a.connectionTracker.a(a.context, info);
                        info.c = false;
                    }
                    a.connections.remove(key);
                }
            } else if (info != null && info.b == 3) {
                // The clients are told the service is gone; a new client binds again.
                info.onServiceDisconnected(info.f != null ? info.f : new ComponentName(key.b, "unknown"));
            }
        }
        return true;
    }
}
