/*
 * Receives a map result from a permission request and passes it, with the category content
 * activity's voidLauncher and pendingActions array, to
 * PermissionBottomDialog.handlePermissionResult.
 */
package app.ring.ui;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class CategoryPermissionResultListener implements ActivityResultCallback {
    public final CategoryContentActivity activity;

    public CategoryPermissionResultListener(CategoryContentActivity categoryContentActivity) {
        this.activity = categoryContentActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CategoryContentActivity categoryContentActivity = this.activity;
        Map map = (Map) obj;
        int i = CategoryContentActivity.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(categoryContentActivity, "this$0");
        // This is the same array whose slot 0 CategoryActionResultListener runs, so both callbacks
        // work on one shared set of pending actions.
        PermissionBottomDialog.handlePermissionResult(categoryContentActivity, map, categoryContentActivity.voidLauncher, categoryContentActivity.pendingActions);
    }
}
