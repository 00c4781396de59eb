// Stand-in for Play services' dynamic module loader (not served here): only modules registered in this process
// load; any other name fails with the load exception.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DynamiteModule {
    /** The one version choice this loader has. */
    public static final Object b = new Object();
    public static final Map<String, DynamiteModule> registered = new ConcurrentHashMap<>();

    private final Map<String, IBinder> classes;

    public DynamiteModule(Map<String, IBinder> classes) {
        this.classes = classes;
    }

    public static DynamiteModule load(Context context, Object policy, String name) throws a_2 {
        // Context and policy are ignored, while Play services picks among module sources by the
        // policy.
        DynamiteModule module = registered.get(name);
        if (module == null) {
            throw new a_2("No acceptable module " + name + " found.");
        }
        return module;
    }

    /** Returns the binder registered for the class name, or null when there is none. */
    public IBinder instantiate(String className) {
        return classes.get(className);
    }

    /** The module could not be loaded. */
    public static final class a_2 extends Exception {
        public a_2(String msg) {
            super(msg);
        }
    }
}
