/*
 * An activity-result callback for PlayActivity that ignores the result. It runs the first action
 * in the activity's actionHolder if one is set, then schedules a new DelayedTask through
 * App.postDelayed five seconds later.
 */
package app.play.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

public final class DelayedActionCallback implements ActivityResultCallback {
    public final PlayActivity activity;

    @Override
    public final void onActivityResult(Object result) {
        PlayActivity playActivity = activity;
        Action0[] action0Arr = playActivity.actionHolder;
        if (action0Arr[0] != null) {
            action0Arr[0].call();
        }
        App.postDelayed(new com.quarolor.fantasy.today.ui.activity.play.DelayedTask(), 5000L);
    }

    public DelayedActionCallback(PlayActivity activity) {
        this.activity = activity;
    }
}
