/*
 * Receives the result of a permission request for a CategoryRingFragment. It passes the map of
 * results, the fragment's activity, its launcher and its pending actions to PermissionBottomDialog
 * for handling.
 */
package app.download.ui;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final CategoryRingFragment fragment;

    public PermissionResultCallback(CategoryRingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Map map = (Map) result;
        PermissionBottomDialog.handlePermissionResult(fragment.getActivity(), map, fragment.voidLauncher, fragment.permissionActions);
    }
}
