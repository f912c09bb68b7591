package com.google.firebase.concurrent;

import com.google.firebase.components.Oooo0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/*
 * Stand-in for Firebase's executors registrar (Firebase is not available here): the shared
 * scheduled executors, made on first use.
 */
public class ExecutorsRegistrar {
    public static final Oooo0_2<ScheduledExecutorService> OooO00o =
            new Oooo0_2<>(() -> Executors.newSingleThreadScheduledExecutor());

    /** A second shared scheduled executor, made on first use like the first. */
    public static final Oooo0_2<ScheduledExecutorService> OooO0O0 =
            new Oooo0_2<>(() -> Executors.newSingleThreadScheduledExecutor());

    /**
     * The SDK's scheduling view of the given executor; only the SDK makes one, so there is none
     * here.
     */
    public static ScheduledExecutorService OooO00o(ExecutorService executor) {
        return null;
    }
}
