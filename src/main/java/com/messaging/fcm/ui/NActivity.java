package com.messaging.fcm.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.runner.AdActionRunnable;

/**
 * The page a push message notification (tag "message") opens: it takes the notification away
 * (AdActionRunnable kind 0), opens the app and closes.
 */
public class NActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdActionRunnable(this, DEFAULT_CODE).run();
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launch);
        }
        finish();
    }
}
