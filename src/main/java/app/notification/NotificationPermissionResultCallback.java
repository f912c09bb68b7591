/*
 * Handles the boolean result of the notification permission request. It logs a grant or failure
 * analytics event, then resets the test activity's loading views, swaps the badge icon to match
 * the outcome, restores the subtitle colour and finally asks the activity to show the result.
 */
package app.notification;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.dialog.notification.PermissionRequestTestActivity;

import app.analytics.EventLogger;

public final class NotificationPermissionResultCallback implements ActivityResultCallback {
    public final PermissionRequestTestActivity activity;

    public NotificationPermissionResultCallback(PermissionRequestTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object p0) {
        PermissionRequestTestActivity activity = this.activity;
        // The result is unboxed as a Boolean, so a null or non-Boolean result throws here.
        boolean granted = (Boolean) p0;
        if (granted) {
            // Only a grant logs the extra S_NOTI_OK event, besides the permission event with its
            // parameter.
            EventLogger.logEvent("S_NOTI_OK");
            EventLogger.logEventWithParam("permission", "notification", "grant");
        } else {
            EventLogger.logEventWithParam("permission", "notification", "fail");
        }
        // The status is rechecked before the icon changes. showPermissionResult runs last, after all
        // bindings are set.
        activity.resetLoadingViews();
        if (granted) {
            activity.binding.badgeIcon.setImageResource(2131689573);
        } else {
            activity.binding.badgeIcon.setImageResource(2131689574);
        }
        activity.binding.subtitleText.setTextColor(activity.textColor);
        activity.showPermissionResult();
    }
}
