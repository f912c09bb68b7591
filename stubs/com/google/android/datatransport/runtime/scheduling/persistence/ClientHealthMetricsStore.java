package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/*
 * Stand-in for the transport runtime's client-health metrics store (not available here): only the
 * member the app's merged classes call.
 */
public interface ClientHealthMetricsStore {

    /** Records that the given number of events of a log source were dropped, and why. */
    void recordDroppedEvent(long count, LogEventDropped.Reason reason, String logSource);
}
