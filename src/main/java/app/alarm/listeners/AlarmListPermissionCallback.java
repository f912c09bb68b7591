/*
 * Runs after AlarmListActivity's notification-permission request returns. When notifications are
 * allowed, it logs S_ALLOW_NOTI and turns on the alarm the activity holds in pendingAlarm. Then,
 * whatever that outcome was, it launches the full-screen-intent flow if the app still cannot draw
 * overlays.
 */
package app.alarm.listeners;

import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.quarolor.fantasy.today.greendao.AlarmClock;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.EventLogger;

public final class AlarmListPermissionCallback implements ActivityResultCallback {
    public final AlarmListActivity activity;

    public AlarmListPermissionCallback(AlarmListActivity alarmListActivity) {
        this.activity = alarmListActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AlarmListActivity alarmListActivity = this.activity;
        Void voidR = (Void) obj;
        int i = AlarmListActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNull(alarmListActivity, "this$0");
        // Notifications count as allowed below API 33 or once POST_NOTIFICATIONS is granted
        boolean z = false;
        if (!(Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(alarmListActivity, "android.permission.POST_NOTIFICATIONS") != 0)) {
            z = true;
        }
        if (z) {
            EventLogger.logEvent("S_ALLOW_NOTI");
            // pendingAlarm may be null, in which case only the event is logged and no alarm is
            // toggled.
            AlarmClock alarmClock = alarmListActivity.pendingAlarm;
            if (alarmClock != null) {
                alarmListActivity.toggleAlarmOpen(alarmClock);
            }
        }
        // Launch exceptions are caught and dropped, so a failed launch cannot crash the activity
        // from inside this result callback.
        if (!Settings.canDrawOverlays(alarmListActivity)) {
            try {
                alarmListActivity.fullScreenIntentLauncher.launch(null);
            } catch (Exception unused) {
            }
        }
    }
}
