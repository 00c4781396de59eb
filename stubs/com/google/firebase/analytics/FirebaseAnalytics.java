// Stand-in for Firebase Analytics (not served here): records each logged event with its parameters and
// writes it to the log instead of sending it.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Every event logged so far, as name and parameters. */
    public final List<Event> events = new ArrayList<>();

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Event(name, params));
        }
        Log.i("FirebaseAnalytics", "Logging event: " + name + " " + params);
    }

    public static final class Param {
        public static final String LEVEL = "level";
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
