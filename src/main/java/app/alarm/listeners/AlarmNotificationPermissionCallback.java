/*
 * Receives the notification permission result for the alarm add screen and logs it. It saves the
 * alarm only when the permission was granted, then asks for overlay access if the app still cannot
 * draw over other apps.
 */
package app.alarm.listeners;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import app.analytics.EventLogger;

import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;

import kotlin.jvm.internal.Intrinsics;
public final class AlarmNotificationPermissionCallback implements ActivityResultCallback  {

    public final AlarmAddActivity activity;

    public AlarmNotificationPermissionCallback(AlarmAddActivity alarmAddActivity) {
        this.activity = alarmAddActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AlarmAddActivity activity = this.activity;
        Boolean bool = (Boolean) obj;
        AlarmAddActivity.Companion companion = AlarmAddActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The launcher delivers a Boolean; a null value throws here before any logging happens.
        Intrinsics.checkNotNullExpressionValue(bool, "granted");
        if (bool.booleanValue()) {
            EventLogger.logEvent("S_ALLOW_NOTI");
            EventLogger.logEventWithParam("permission", "notification", "grant");

            activity.saveAlarm();

        } else {
            EventLogger.logEventWithParam("permission", "notification", "fail");
        }
        // Runs whether or not the permission was granted, so a denial still leads on to the
        // overlay request.
        if (!Settings.canDrawOverlays(activity)) {
            activity.documentLauncher.launch(null);
        }
    }
}
