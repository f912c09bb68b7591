package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Queue;

/*
 * Stand-in for FCM's service starter (Firebase is not available here): the queue of message
 * intents waiting for the messaging service (OooO0Oo). Whoever hands the service a message adds
 * it here and starts the service; the service takes the next one per start.
 */
public final class o000OOo_2 {
    private static final o000OOo_2 INSTANCE = new o000OOo_2();

    public final Queue<Intent> OooO0Oo = new ArrayDeque<>();

    public static o000OOo_2 OooO00o() {
        return INSTANCE;
    }
}
