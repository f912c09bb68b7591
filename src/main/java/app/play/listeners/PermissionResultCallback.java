/*
 * Receives the result map of a multi-permission request for a PlayActivity. It hands that map,
 * together with the activity's settings launcher and action holder, to
 * PermissionBottomDialog.handlePermissionResult.
 */
package app.play.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final PlayActivity activity;
    public PermissionResultCallback(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        PlayActivity playActivity = this.activity;
        PermissionBottomDialog.handlePermissionResult(playActivity, (Map) obj, playActivity.settingsLauncher, playActivity.actionHolder);
    }
}
