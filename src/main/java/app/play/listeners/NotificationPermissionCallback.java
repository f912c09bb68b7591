/*
 * Handles the Boolean result of a notification permission request for PlayActivity. On grant it
 * posts a NotificationGrantedEvent, logs two events and runs the activity's notificationAction if
 * one is set. On denial it logs a failure and opens RewardPostNotificationRequestDialog through
 * the activity's notificationSettingsLauncher.
 */
package app.play.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import java.util.Objects;

import app.holder.NotificationGrantedEvent;

import app.analytics.EventLogger;

import org.greenrobot.eventbus.EventBus;

public final class NotificationPermissionCallback implements ActivityResultCallback {

    public final PlayActivity activity;

    @Override   // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        PlayActivity playActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int ZERO = PlayActivity.ZERO;
        Objects.requireNonNull(playActivity);
        // The result is unboxed here, so a null result would throw NullPointerException.
        if (bool) {
            EventBus.getDefault().post(new NotificationGrantedEvent());
            EventLogger.logEventWithParam("permission", "notification", "grant");
            EventLogger.logEvent("S_ALLOW_NOTI");
            Action0 action0 = playActivity.notificationAction;
            if (action0 != null) {
                action0.call();
                return;
            }
            return;
        }
        EventLogger.logEventWithParam("permission", "notification", "fail");
        // A destroyed activity gets no dialog, though the failure event above is still logged.
        if (playActivity.isDestroyed()) {
            return;
        }
        playActivity.notificationSettingsLauncher.launch(new Intent(playActivity, RewardPostNotificationRequestDialog.class).putExtra("IS_CLICK_ENTER", false));
    }

    public NotificationPermissionCallback(PlayActivity activity) {
        this.activity = activity;
    }
}
