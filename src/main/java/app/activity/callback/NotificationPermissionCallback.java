/*
 * Handles the result of a notification permission request made for a pending action. A grant posts
 * NotificationGrantedEvent, logs it and runs the activity's pendingCallback. A denial logs it and,
 * if the activity is alive, launches RewardPostNotificationRequestDialog through
 * notificationSettingsLauncher, so that launcher's callback receives the outcome.
 */
package app.activity.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import java.util.Objects;

import app.analytics.EventLogger;

import app.holder.NotificationGrantedEvent;

import org.greenrobot.eventbus.EventBus;

public final class NotificationPermissionCallback implements ActivityResultCallback {

    public final MainActivity activity;

    public NotificationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity activity = this.activity;
        boolean granted = (boolean) obj;
        MainActivity mainActivity = MainActivity.activityInstance;
        Objects.requireNonNull(activity);
        if (granted) {
            EventBus.getDefault().post(new NotificationGrantedEvent());
            EventLogger.logEventWithParam("permission", "notification", "grant");
            EventLogger.logEvent("S_ALLOW_NOTI");
            // pendingCallback may be null, in which case a grant only posts the event and logs.
            Action0 callback = activity.pendingCallback;
            if (callback != null) {
                callback.call();
            }
        } else {
            EventLogger.logEventWithParam("permission", "notification", "fail");
            // On a destroyed activity, a denial is only logged and no dialog is launched.
            if (!activity.isDestroyed()) {
                Intent intent = new Intent(activity, RewardPostNotificationRequestDialog.class);
                intent.putExtra("IS_CLICK_ENTER", false);
                activity.notificationSettingsLauncher.launch(intent);
            }
        }
    }

}
