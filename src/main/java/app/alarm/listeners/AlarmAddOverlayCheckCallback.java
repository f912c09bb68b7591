/*
 * Handles the result of the overlay-permission screen for AlarmAddActivity by checking
 * Settings.canDrawOverlays and, when it is granted, logging S_OVERLAY_OK for pro users or
 * S_OVERLAY_OK_NATURE otherwise. Unlike AlarmAddOverlayCallback, it only records the outcome and
 * does not save the alarm.
 */
package app.alarm.listeners;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.EventLogger;

public final class AlarmAddOverlayCheckCallback implements ActivityResultCallback {
    public final AlarmAddActivity activity;

    public AlarmAddOverlayCheckCallback(AlarmAddActivity alarmAddActivity) {
        this.activity = alarmAddActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AlarmAddActivity alarmAddActivity = this.activity;
        Integer num = (Integer) obj;
        AlarmAddActivity.Companion companion = AlarmAddActivity.Companion;
        Intrinsics.checkNotNull(alarmAddActivity, "this$0");
        // Grant status comes from the system setting itself, not from the Integer result.
        if (Settings.canDrawOverlays(alarmAddActivity)) {
            EventLogger.logEvent(UserManager.getInstance().isProUser() ? "S_OVERLAY_OK" : "S_OVERLAY_OK_NATURE");
        }
    }
}
