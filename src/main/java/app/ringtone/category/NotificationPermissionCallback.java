/*
 * Handles the boolean result of a notification permission request for CategoryContent2Activity. A
 * grant is posted on the default EventBus, logged, and followed by the activity's
 * notificationPermissionAction. A denial is logged and leads to
 * RewardPostNotificationRequestDialog, launched through the activity's startActivityLauncher.
 */
package app.ringtone.category;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import app.analytics.EventLogger;

import app.holder.NotificationGrantedEvent;

import org.greenrobot.eventbus.EventBus;

public final class NotificationPermissionCallback implements ActivityResultCallback {
    public final CategoryContent2Activity activity;

    public NotificationPermissionCallback(CategoryContent2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        Boolean granted = (Boolean) o;
        if (granted) {
            // The event is posted first, then the two analytics events, then the optional action.
            EventBus.getDefault().post(new NotificationGrantedEvent());
            EventLogger.logEventWithParam("permission", "notification", "grant");
            EventLogger.logEvent("S_ALLOW_NOTI");
            Action0 action = activity.notificationPermissionAction;
            if (action != null) {
                action.call();
            }
        } else {
            EventLogger.logEventWithParam("permission", "notification", "fail");
            // Launching from a destroyed activity is skipped, but the denial has already been
            // logged.
            if (!activity.isDestroyed()) {
                Intent intent = new Intent(activity, RewardPostNotificationRequestDialog.class);
                intent.putExtra("IS_CLICK_ENTER", false);
                // The dialog's result comes back through the callback registered for
                // startActivityLauncher.
                activity.startActivityLauncher.launch(intent);
            }
        }
    }
}
