/*
 * Activity result callback for a CategoryRingFragment. It runs the fragment's first pending
 * permission action if one is set, then schedules a ResetFlagRunnable through App.postDelayed to
 * run after five seconds.
 */
package app.download.ui;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

public final class RingListResultCallback implements ActivityResultCallback {
    public final CategoryRingFragment fragment;

    @Override
    public void onActivityResult(Object result) {
        Action0[] actions = fragment.permissionActions;
        if (actions[0] != null) {
            actions[0].call();
        }
        App.postDelayed(new ResetFlagRunnable(), 5000L);
    }

    public RingListResultCallback(CategoryRingFragment fragment) {
        this.fragment = fragment;
    }
}
