// Stand-in for Firebase's analytics connector registrar (not served here): its component factory makes the
// analytics connector, here the analytics instance that the container holds.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.FirebaseAnalytics;

import e5.c_2;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(c_2 container) {
        return (FirebaseAnalytics) container.a(FirebaseAnalytics.class);
    }
}
