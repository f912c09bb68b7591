/*
 * Receives the map from a multiple-permission request and passes it to
 * PermissionBottomDialog.handlePermissionResult. The call also gets the activity's
 * voidResultLauncher and pendingActions, leaving all handling of the entries to that method.
 */
package app.ringtone.category;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import java.util.Map;

public final class CategoryPermissionCallback implements ActivityResultCallback {
    public final CategoryContent2Activity activity;

    public CategoryPermissionCallback(CategoryContent2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        // The cast assumes a contract that yields a Map, such as RequestMultiplePermissions.
        Map map = (Map) o;
        PermissionBottomDialog.handlePermissionResult(activity, map, activity.voidResultLauncher, activity.pendingActions);
    }
}
