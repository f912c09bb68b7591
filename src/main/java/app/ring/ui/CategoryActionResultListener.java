/*
 * Activity-result callback that ignores its Void result and runs the first pending action stored
 * on the category content activity, if one is set.
 */
package app.ring.ui;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;

import kotlin.jvm.internal.Intrinsics;
public final class CategoryActionResultListener implements ActivityResultCallback {
    public final CategoryContentActivity activity;

    public CategoryActionResultListener(CategoryContentActivity categoryContentActivity) {
        this.activity = categoryContentActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CategoryContentActivity categoryContentActivity = this.activity;
        Void result = (Void) obj;
        int i = CategoryContentActivity.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(categoryContentActivity, "this$0");
        Action0[] action0Arr = categoryContentActivity.pendingActions;
        // Only slot 0 of pendingActions is read, and it is not cleared here, so the same action
        // runs again on each later result until other code replaces or nulls it; an empty array
        // would throw.
        if (action0Arr[0] != null) {
            Action0 action0 = action0Arr[0];
            Intrinsics.checkNotNull(action0);
            action0.call();
        }
    }
}
