package com.google.firebase.concurrent;

import com.google.firebase.components.Oooo0_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/*
 * Stand-in for Firebase's executors registrar (Firebase is not available here): the shared
 * scheduled executor, made on first use.
 */
public class ExecutorsRegistrar {
    public static final Oooo0_2<ScheduledExecutorService> OooO00o =
            new Oooo0_2<>(() -> Executors.newSingleThreadScheduledExecutor());
}
