package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Stand-in for Firebase Cloud Messaging's service base (not available here): only the members
 * the app's subclass overrides or calls. There is no push connection: each intent that starts the
 * service (a message or a new token, as the real service receives them) is handed to
 * handleIntent on a background thread, one at a time, and the service stops when none is left.
 */
public abstract class FirebaseMessagingService extends Service {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private int pending;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Intent work = getStartCommandIntent(intent);
        final Intent handed = work != null ? work : intent;
        if (handed == null) {
            stopSelfIfDone(startId);
            return START_NOT_STICKY;
        }
        synchronized (this) {
            pending++;
        }
        executor.execute(() -> {
            try {
                handleIntent(handed);
            } finally {
                synchronized (FirebaseMessagingService.this) {
                    pending--;
                }
                stopSelfIfDone(startId);
            }
        });
        return START_REDELIVER_INTENT;
    }

    private synchronized void stopSelfIfDone(int startId) {
        if (pending == 0) {
            stopSelfResult(startId);
        }
    }

    /** The intent to work on for a start; the started intent itself unless overridden. */
    public Intent getStartCommandIntent(Intent intent) {
        return intent;
    }

    /** Handles one message or token intent. */
    public void handleIntent(Intent intent) {
    }

    public void onNewToken(String token) {
    }

    /** A message for the app. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Told when the server dropped messages it could not deliver. */
    public void OooO() {
    }

    /** Told when an upstream message was sent. */
    public void OooO0o0() {
    }

    /** Told when an upstream message failed. */
    public void OooO0oO() {
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
