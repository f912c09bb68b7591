package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/*
 * Stand-in for the transport runtime's alarm receiver (not available here): only the static field
 * the app's merged classes read.
 */
public class AlarmManagerSchedulerBroadcastReceiver {
    public static int OooO00o;
}
