package com.quarolor.fantasy.today.statistics.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tells a screen when the user leaves it by the home key, the recent-apps key or the lock key:
 * the system announces each as ACTION_CLOSE_SYSTEM_DIALOGS with its reason. Registered when made;
 * the screen calls unregisterReceiver when it goes.
 */
public class HomeKeyDetect extends BroadcastReceiver {
    public static final String EXTRA_REASON = "reason";
    public static final String REASON_HOME_KEY = "homekey";
    public static final String REASON_RECENT_APPS = "recentapps";
    public static final String REASON_LOCK = "lock";

    public interface OnHomeKeyListener {
        void onHome();

        void onRecentApps();

        void onLock();
    }

    public final Context context;
    public final OnHomeKeyListener listener;

    public HomeKeyDetect(Context context, OnHomeKeyListener listener) {
        this.context = context;
        this.listener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregisterReceiver() {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) || listener == null) {
            return;
        }
        String reason = intent.getStringExtra(EXTRA_REASON);
        if (REASON_HOME_KEY.equals(reason)) {
            listener.onHome();
        } else if (REASON_RECENT_APPS.equals(reason)) {
            listener.onRecentApps();
        } else if (REASON_LOCK.equals(reason)) {
            listener.onLock();
        }
    }
}
