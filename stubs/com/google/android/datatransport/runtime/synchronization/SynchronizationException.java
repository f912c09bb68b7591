package com.google.android.datatransport.runtime.synchronization;

/* Stand-in for the transport runtime's lock-timeout exception (not available here). */
public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
