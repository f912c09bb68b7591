/*
 * Runs when the overlay permission screen returns to the alarm add screen. It saves the alarm when
 * notifications are allowed and launches the overlay request again if access is still missing.
 */
package app.alarm.listeners;

import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import app.analytics.EventLogger;

import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;

import kotlin.jvm.internal.Intrinsics;
public final class AlarmOverlayPermissionCallback implements ActivityResultCallback {

    public final AlarmAddActivity activity;

    public AlarmOverlayPermissionCallback(AlarmAddActivity alarmAddActivity) {
        this.activity = alarmAddActivity;
    }

    @Override
    public final void onActivityResult( Object obj) {
        AlarmAddActivity alarmAddActivity = this.activity;
        Void ignored = (Void) obj;
        AlarmAddActivity.Companion companion = AlarmAddActivity.Companion;
        Intrinsics.checkNotNullParameter(alarmAddActivity, "this$0");
        // Saves unless the device is on API 33 or newer and POST_NOTIFICATIONS is not granted (0
        // is PERMISSION_GRANTED). Example: API 30 always saves; API 34 without the permission
        // skips both the log and the save.
        if (!(Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(alarmAddActivity, "android.permission.POST_NOTIFICATIONS") != 0)) {
            EventLogger.logEvent("S_ALLOW_NOTI");
            alarmAddActivity.saveAlarm();
        }
        // Launches the same overlay request again while Settings.canDrawOverlays is still false.
        if (!Settings.canDrawOverlays(alarmAddActivity)) {
            alarmAddActivity.documentLauncher.launch(null);
        }
    }
}
