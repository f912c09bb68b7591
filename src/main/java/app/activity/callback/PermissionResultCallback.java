/*
 * Forwards a multi-permission result map to PermissionBottomDialog.handlePermissionResult.
 */
package app.activity.callback;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final MainActivity activity;

    public PermissionResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity activity = this.activity;
        // The notification launcher and the callback array are passed along so the dialog's
        // handler can request notifications or run stored actions next.
        PermissionBottomDialog.handlePermissionResult(activity, (Map) obj, activity.notificationLauncher, activity.permissionCallbacks);
    }

}
