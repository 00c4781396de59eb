package app.quiz.services;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

/**
 * Handles the manager's messages for a key: 0 unbinds the binding if it has no clients, 1 ends
 * a bind that did not connect in time.
 */
public final class BindingMessageHandler implements Handler.Callback {
    private final ServiceConnectionManager manager;

    public BindingMessageHandler(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false leaves any other message kind to the handler's own handling.
        if (message.what != 0 && message.what != 1) {
            return false;
        }
        // This uses the same lock as SharedBinding's callbacks, so a connect cannot slip between a
        // check and its action.
        synchronized (manager.connections) {
            BindingKey key = (BindingKey) message.obj;
            SharedBinding info = (SharedBinding) manager.connections.get(key);
            if (message.what == 0) {
                // A binding that has gained a client again before message 0 arrives is kept.
                if (info != null && info.clients.isEmpty()) {
                    if (info.bound) {
                        manager.connectionTracker.unbindService(manager.context, info);
                        info.bound = false;
                    }
                    // The entry is removed even if it was never bound.
                    manager.connections.remove(key);
                }
            } else if (info != null && info.state == 3) {
                // The clients are told the service is gone; a new client binds again.
                info.onServiceDisconnected(info.component != null ? info.component : new ComponentName(key.packageName, "unknown"));
            }
        }
        return true;
    }
}
