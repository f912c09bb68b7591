package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for FCM's topics subscriber (Firebase is not available here): the store of waiting
 * operations (OooO0oo) and the tasks waiting on each (OooO0o0, by serialized operation).
 * OooO0o() applies the waiting operations through FirebaseMessaging and completes their tasks.
 */
public final class o00000OO_2 {
    public final o00000O0_2 OooO0oo = new o00000O0_2();
    public final Map<String, ArrayDeque<TaskCompletionSource<Void>>> OooO0o0 = new HashMap<>();

    public void OooO0o() {
        String serialized;
        while ((serialized = OooO0oo.OooO00o.poll()) != null) {
            o00000_2 operation = o00000_2.parse(serialized);
            if (operation != null) {
                if ("S".equals(operation.OooO00o)) {
                    FirebaseMessaging.getInstance().subscribeToTopic(operation.OooO0O0);
                } else if ("U".equals(operation.OooO00o)) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(operation.OooO0O0);
                }
            }
            ArrayDeque<TaskCompletionSource<Void>> waiting;
            synchronized (OooO0o0) {
                waiting = OooO0o0.remove(serialized);
            }
            if (waiting != null) {
                for (TaskCompletionSource<Void> source : waiting) {
                    source.trySetResult(null);
                }
            }
        }
    }
}
