package com.google.firebase.messaging;

import java.util.ArrayDeque;
import java.util.Queue;

/*
 * Stand-in for FCM's topics store (Firebase is not available here): the queue of topic
 * operations waiting to be applied (OooO00o), in this process.
 */
public final class o00000O0_2 {
    public final Operations OooO00o = new Operations();

    /** The waiting operations, in order. */
    public static final class Operations {
        private final Queue<String> queue = new ArrayDeque<>();

        /** Adds a serialized operation. */
        public synchronized void OooO00o(String operation) {
            queue.add(operation);
        }

        /** Takes the next operation, or null. */
        public synchronized String poll() {
            return queue.poll();
        }
    }
}
