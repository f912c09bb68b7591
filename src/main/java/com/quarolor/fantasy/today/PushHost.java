package com.quarolor.fantasy.today;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.quarolor.fantasy.today.uiutils.utils.ActivityTracker;

import app.analytics.EventLogger;
import app.bridge.AppEnvironment;
import app.service.AppHost;

/**
 * The app's side of the push layer (PushScheduler.host): the FCM topic the app subscribes to
 * (its package name), its event log, and whether an in-app push dialog may open now.
 */
public final class PushHost implements AppHost {
    private final App app;

    public PushHost(App app) {
        this.app = app;
    }

    @Override
    public String getTopic() {
        return app.getPackageName();
    }

    /** A push dialog must not cover a screen that is closing. */
    @Override
    public boolean isDialogBlocked() {
        Activity top = ActivityTracker.getInstance().getTopActivity();
        return top == null || top.isFinishing();
    }

    @Override
    public void onShowStart() {
        EventLogger.logEvent("push_show_start");
    }

    @Override
    public void logEvent(String event, String topic, String status) {
        EventLogger.logEventWithTwoParams(event, "topic", topic, "status", status);
    }

    @Override
    public Application getApp() {
        return app;
    }

    /** In debug mode, the subscribed topic is written to the log. */
    @Override
    public void isDebug() {
        if (AppEnvironment.getInstance().isDebugMode()) {
            Log.d("PushHost", "topic " + getTopic());
        }
    }

    @Override
    public void saveLog(String tag, String key, String message) {
        EventLogger.logEventWithParam(tag, key, message);
    }

    /** An in-app dialog needs one of the app's screens in front. */
    @Override
    public boolean canShowDialog(Context context) {
        return app.foreground;
    }
}
