package org.apache.commons.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Watches the Home and Recent-apps keys and the screen lock while a page is open, and tells the
 * page's listener. Registered on creation; the page unregisters it when it closes.
 */
public class KeyUtils {

    public interface OnHomeKeyListener {
        void onHome();

        void onLock();

        void onRecentApps();
    }

    private static final String REASON = "reason";
    private static final String REASON_HOME = "homekey";
    private static final String REASON_RECENT_APPS = "recentapps";
    private static final String REASON_LOCK = "lock";

    private final Context context;
    private final OnHomeKeyListener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null || intent == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                listener.onLock();
                return;
            }
            String reason = intent.getStringExtra(REASON);
            if (REASON_HOME.equals(reason)) {
                listener.onHome();
            } else if (REASON_RECENT_APPS.equals(reason)) {
                listener.onRecentApps();
            } else if (REASON_LOCK.equals(reason)) {
                listener.onLock();
            }
        }
    };

    public KeyUtils(Context context, OnHomeKeyListener listener) {
        this.context = context;
        this.listener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void unregisterReceiver() {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
