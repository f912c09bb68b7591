/*
 * Click handler that starts the POST_NOTIFICATIONS runtime permission request again through the
 * activity's launcher, whose answer reaches the callback registered with it.
 */
package app.notification;

import android.view.View;

import com.quarolor.fantasy.today.ui.dialog.notification.PermissionRequestTestActivity;

public final class NotificationTestRetryListener implements View.OnClickListener {
    public final PermissionRequestTestActivity activity;

    public NotificationTestRetryListener(PermissionRequestTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The launcher must be registered before this click, since ActivityResultLauncher requires
        // registration before launch.
        this.activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
