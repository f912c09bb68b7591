package androidx.activity.result;

import android.provider.Settings;

import com.quarolor.fantasy.today.greendao.AlarmClock;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import app.analytics.EventLogger;

/**
 * Results of the system notification-permission dialog; kind selects the screen that asked and
 * fixes the type target must have.
 */
public final class OooO00o_2 implements ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;

    public OooO00o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        switch (this.kind) {
            case 1: {
                // The alarm list: a grant applies the toggle that waited on the permission, as the
                // return from the notification settings does. A null result counts as a refusal.
                AlarmListActivity activity = (AlarmListActivity) this.target;
                if (Boolean.TRUE.equals(granted)) {
                    EventLogger.logEvent("S_ALLOW_NOTI");
                    EventLogger.logEventWithParam("permission", "notification", "grant");
                    AlarmClock alarmClock = activity.pendingAlarm;
                    if (alarmClock != null) {
                        activity.toggleAlarmOpen(alarmClock);
                    }
                } else {
                    EventLogger.logEventWithParam("permission", "notification", "fail");
                }
                // On either answer, a missing overlay permission is asked for next; a failed
                // launch is swallowed.
                if (!Settings.canDrawOverlays(activity)) {
                    try {
                        activity.fullScreenIntentLauncher.launch(null);
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            default: {
                // The wallpaper preview: a grant runs the pending action, as the return from the
                // notification settings does.
                PreviewActivity activity = (PreviewActivity) this.target;
                if (Boolean.TRUE.equals(granted)) {
                    EventLogger.logEvent("S_ALLOW_NOTI");
                    EventLogger.logEventWithParam("permission", "notification", "grant");
                    if (activity.callback != null) {
                        activity.callback.call();
                    }
                } else {
                    EventLogger.logEventWithParam("permission", "notification", "fail");
                }
                return;
            }
        }
    }
}
