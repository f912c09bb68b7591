package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for FCM's request deduplicator (Firebase is not available here): the requests in
 * flight by key (OooO0O0); a finished request is removed from it.
 */
public final class o0O0O00_2 {
    public final Map<String, Task<?>> OooO0O0 = new HashMap<>();
}
