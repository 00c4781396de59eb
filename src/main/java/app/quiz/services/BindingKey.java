/*
 * Identifies one shared service binding by value, so keys made separately with equal fields find
 * the same map entry, and builds the Intent that binds it.
 */
package app.quiz.services;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Objects;

/**
 * Key of one shared binding: a service action in a package, or a component.
 */
public final class BindingKey {
    public final String action;
    public final String packageName;
    public final ComponentName component;

    public BindingKey(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
        this.component = null;
    }

    /**
     * A component key also records its package, so both constructors leave packageName set.
     */
    public BindingKey(ComponentName component) {
        this.action = null;
        this.packageName = component.getPackageName();
        this.component = component;
    }

    /** The intent that binds this key's service. */
    public Intent toIntent() {
        return component != null ? new Intent().setComponent(component) : new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object o) {
        // All three fields are compared, so an action key and a component key never match, even in
        // the same package.
        return o instanceof BindingKey k && Objects.equals(action, k.action) && Objects.equals(packageName, k.packageName) && Objects.equals(component, k.component);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName, component);
    }

    @Override
    public String toString() {
        return component != null ? component.flattenToString() : action + " in " + packageName;
    }
}
