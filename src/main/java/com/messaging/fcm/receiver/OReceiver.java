package com.messaging.fcm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notify.NotificationHelper;

/**
 * The push scheduler's receiver: each broadcast it gets checks for a due local push message and
 * shows it (NotificationHelper.showDialog).
 */
public class OReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationHelper.showDialog(context);
    }
}
