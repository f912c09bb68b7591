/*
 * Receives a multiple-permission result for SearchActivity, a map from permission name to a
 * granted flag. It passes that map to PermissionBottomDialog.handlePermissionResult along with the
 * activity's iscLauncher and pendingCallbacks, and that method decides what happens next.
 */
package app.search;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Map;

// 用于处理权限结果
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final SearchActivity activity;

    public PermissionResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        PermissionBottomDialog.handlePermissionResult(
                activity, result, activity.iscLauncher, activity.pendingCallbacks);
    }
}
