/*
 * Builds a four-thread pool for background work whose threads carry a StrictMode policy, then
 * wraps that pool through ExecutorsRegistrar and returns the result.
 */
package app.async;

import android.os.StrictMode;

import com.google.firebase.components.Oooo0_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import deferred.ValueSupplier;

public final class BackgroundExecutorSupplier implements ValueSupplier {

    public static final BackgroundExecutorSupplier instance = new BackgroundExecutorSupplier();

    @Override
    public final Object get() {
        Oooo0_2<ScheduledExecutorService> adUnlockCallback = ExecutorsRegistrar.OooO00o;
        // penaltyLog means network access, resource mismatches and unbuffered I/O are logged
        // rather than made fatal.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectNetwork().detectResourceMismatches().detectUnbufferedIo().penaltyLog().build();

        // Threads are named "Firebase Background Thread #n", and the factory stores priority 10
        // and the policy.
        return ExecutorsRegistrar.OooO00o(Executors.newFixedThreadPool(4, new NamedThreadFactory2("Firebase Background", 10, policy)));
    }
}
