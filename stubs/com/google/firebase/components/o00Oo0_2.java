/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * A deferred value: listeners added before the value is set are kept and told when it is set;
 * listeners added afterwards are told at once. Nothing sets a value in this build (the Firebase
 * component behind it is not served), so listeners stay waiting.
 */
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

import deferred.DeferredProvider;
import deferred.ValueSupplier;

public final class o00Oo0_2<T> implements DeferredProvider<T>, ValueSupplier<T> {
    private final List<DeferredProvider.EventListener<T>> listeners = new ArrayList<>();
    private volatile T value;

    /** Adds a listener: runs it now if the value is there, else when it arrives. */
    public void OooO00o(DeferredProvider.EventListener<T> listener) {
        synchronized (this) {
            if (value == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onAvailable(this);
    }

    @Override
    public T get() {
        return value;
    }
}
