/*
 * On an activity result with no payload, runs the first pending action of the owning
 * RingListFragment. It then posts a FlagResetRunnable to run after five seconds.
 */
package app.ringtone.category;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

public final class DelayedActionCallback implements ActivityResultCallback {
    public final RingListFragment owner;

    public DelayedActionCallback(RingListFragment fragment){
        this.owner = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        RingListFragment fragment = this.owner;
        // The cast only checks the type; a Void result is always null.
        Void unused = (Void) obj;

        Action0[] actions = fragment.actions;
        if (actions[0] != null) {
            actions[0].call();
        }
        // The reset is scheduled whether or not a pending action existed.
        App.postDelayed(new FlagResetRunnable(), 5000L);
    }
}
