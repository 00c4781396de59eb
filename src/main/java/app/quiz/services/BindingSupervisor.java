package app.quiz.services;

import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Base of a manager that shares one service binding per key among its clients.
 */
public abstract class BindingSupervisor {
    /**
     * Adds connection as a client of key's binding, binding the service if needed; returns
     * whether the service is bound.
     */
    public abstract boolean bind(BindingKey key, ServiceConnection connection, String str, Executor executor);
}
