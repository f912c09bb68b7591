/*
 * Implements ValueSupplier with one shared instance in INSTANCE, so callers need not create their
 * own.
 */
package app.config;

import com.google.android.gms.common.util.Clock;

import deferred.ValueSupplier;

public final class ClockSupplier implements ValueSupplier {
    public static final ClockSupplier INSTANCE = new ClockSupplier();

    // Reads the shared clock but supplies no value.
    @Override
    public final Object get() {
        Clock clock = com.google.android.gms.common.util.DefaultClock.getInstance();
        return null;
    }
}
