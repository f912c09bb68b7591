/*
 * Handles the result of the overlay-permission screen opened from AlarmAddActivity. If the app can
 * now draw overlays, it logs an analytics event whose name depends on whether the user is a pro
 * user, and then it saves the alarm.
 */
package app.alarm.listeners;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.EventLogger;

public final class AlarmAddOverlayCallback implements ActivityResultCallback {
    public final AlarmAddActivity activity;

    public AlarmAddOverlayCallback(AlarmAddActivity alarmAddActivity) {
        this.activity = alarmAddActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AlarmAddActivity alarmAddActivity = this.activity;
        Integer num = (Integer) obj;
        AlarmAddActivity.Companion companion = AlarmAddActivity.Companion;
        Intrinsics.checkNotNull(alarmAddActivity, "this$0");
        if (Settings.canDrawOverlays(alarmAddActivity)) {
            EventLogger.logEvent(UserManager.getInstance().isProUser() ? "S_OVERLAY_OK" : "S_OVERLAY_OK_NATURE");
        }
        // Saving runs whether or not the permission was granted, so refusing the overlay
        // permission does not stop the alarm from being stored.
        alarmAddActivity.saveAlarm();
    }
}
