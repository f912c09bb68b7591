package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/*
 * Stand-in for FCM's in-app service binding (Firebase is not available here): only its bind
 * request, an intent with a completion that finish() sets.
 */
public final class WithinAppServiceConnection {

    /** One intent handed to the service, finished once handled. */
    public static final class BindRequest {
        public final Intent intent;
        private final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }

        public void finish() {
            completion.trySetResult(null);
        }

        public Task<Void> getTask() {
            return completion.getTask();
        }
    }
}
