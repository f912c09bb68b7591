package com.google.firebase.components;

import java.util.concurrent.Callable;

/*
 * Stand-in for Firebase's lazy value (Firebase is not available here): made on first get(), once.
 */
public final class Oooo0_2<T> {
    private Callable<T> supplier;
    private volatile T value;

    public Oooo0_2(Callable<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        value = supplier.call();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    supplier = null;
                }
            }
        }
        return value;
    }
}
