/*
 * When an activity result arrives, runs the first entry of the activity's pendingActions array if
 * one is set. The result value itself is ignored, so the callback only acts as a resume hook.
 */
package app.ringtone.category;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

public final class CategoryActionResultCallback implements ActivityResultCallback {
    public final CategoryContent2Activity activity;

    public CategoryActionResultCallback(CategoryContent2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        Action0[] actions = activity.pendingActions;
        // If slot 0 is empty, the result is dropped without running anything.
        if (actions[0] != null) {
            actions[0].call();
        }
    }
}
