/*
 * Activity-result callback shared by two owners, with callbackType choosing the branch. 0 handles
 * SearchActivity's notification-permission result, and any other value handles a result for
 * RingtoneFragment. The result object is cast inside each branch, so a type 0 launcher must
 * deliver a Boolean.
 */
package app.search;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import java.util.Objects;

import app.holder.NotificationGrantedEvent;

import ringtone.ui.RingtoneFragment;
import ringtone.ui.ResetRunnable;

import app.analytics.EventLogger;

import org.greenrobot.eventbus.EventBus;

public final class SearchResultCallback implements ActivityResultCallback {

    public final int callbackType;
    public final Object target;

    public SearchResultCallback(Object target, int callbackType) {

        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (callbackType) {
            case 0:
                SearchActivity activity = (SearchActivity) target;
                Boolean granted = (Boolean) o;
                Objects.requireNonNull(activity);
                // A null result would throw NullPointerException on unboxing. When permission is
                // granted, a NotificationGrantedEvent goes to subscribers of the default EventBus,
                // two analytics events are logged, and the activity's permissionCallback runs if
                // one is set.
                if (granted) {
                    EventBus.getDefault().post(new NotificationGrantedEvent());
                    EventLogger.logEventWithParam("permission", "notification", "grant");
                    EventLogger.logEvent("S_ALLOW_NOTI");
                    if (activity.permissionCallback != null) {
                        activity.permissionCallback.call();
                    }
                } else {
                    EventLogger.logEventWithParam("permission", "notification", "fail");
                    // When permission is denied and the activity is still alive,
                    // RewardPostNotificationRequestDialog is launched through notificationLauncher
                    // with IS_CLICK_ENTER set to false.
                    if (!activity.isDestroyed()) {
                        Intent intent = new Intent(activity, RewardPostNotificationRequestDialog.class);
                        intent.putExtra("IS_CLICK_ENTER", false);
                        activity.notificationLauncher.launch(intent);
                    }
                }
                break;
            default:
                // The result value is ignored here. Only the first action in the fragment's
                // actionHolder runs, and ResetRunnable is posted 5000 ms later even when that
                // action is null.
                RingtoneFragment fragment = (RingtoneFragment) target;
                Action0[] actions = fragment.actionHolder;
                if (actions[0] != null) {
                    actions[0].call();
                }
                App.postDelayed(new ResetRunnable(), 5000L);
                break;
        }
    }
}
