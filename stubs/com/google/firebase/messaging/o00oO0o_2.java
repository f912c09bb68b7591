package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for FCM's message analytics (Firebase is not available here): records the message
 * events it is told of (received, and named events with their extras) in this process.
 */
public final class o00oO0o_2 {
    private static final List<String> EVENTS = new ArrayList<>();

    private o00oO0o_2() {
    }

    /** Records that a message intent was received. */
    public static void OooO00o(Intent intent) {
        synchronized (EVENTS) {
            EVENTS.add("_nr " + intent.getStringExtra("google.message_id"));
        }
    }

    /** True when the message asks for analytics ("google.c.a.e" is "1"). */
    public static boolean OooO0OO(Intent intent) {
        return intent != null && "1".equals(intent.getStringExtra("google.c.a.e"));
    }

    /** Records a named event with the message's extras. */
    public static void OooO0O0(String event, Bundle extras) {
        synchronized (EVENTS) {
            EVENTS.add(event + " " + (extras == null ? "" : extras.getString("google.message_id")));
        }
    }

    /** The events recorded so far. */
    public static List<String> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
