/*
 * Receives the Boolean result of the full-screen-intent permission request and calls
 * PermissionFullIntentActivity.onFullScreenGranted for the activity it was built with. The Boolean
 * itself is not passed on, so only the activity reference reaches that method.
 */
package app.alarm.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.activity.alarm.PermissionFullIntentActivity;

public final class PermissionFullIntentResultCallback implements ActivityResultCallback {
    public final PermissionFullIntentActivity activity;

    public PermissionFullIntentResultCallback(PermissionFullIntentActivity permissionFullIntentActivity) {
        this.activity = permissionFullIntentActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        PermissionFullIntentActivity permissionFullIntentActivity = this.activity;
        Boolean bool = (Boolean) obj;
        PermissionFullIntentActivity.onFullScreenGranted(permissionFullIntentActivity);
    }
}
