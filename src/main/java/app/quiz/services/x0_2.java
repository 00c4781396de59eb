package app.quiz.services;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Objects;

/**
 * Key of one shared binding: a service action in a package, or a component.
 */
public final class x0_2 {
    public final String a;
    public final String b;
    public final ComponentName c;

    public x0_2(String action, String packageName) {
        this.a = action;
        this.b = packageName;
        this.c = null;
    }

    public x0_2(ComponentName component) {
        this.a = null;
        this.b = component.getPackageName();
        this.c = component;
    }

    /** The intent that binds this key's service. */
    public Intent a() {
        return c != null ? new Intent().setComponent(c) : new Intent(a).setPackage(b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof x0_2 k && Objects.equals(a, k.a) && Objects.equals(b, k.b) && Objects.equals(c, k.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return c != null ? c.flattenToString() : a + " in " + b;
    }
}
