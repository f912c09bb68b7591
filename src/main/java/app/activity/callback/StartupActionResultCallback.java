/*
 * After a launched activity returns, runs the first stored permission callback and schedules
 * ResetFlagTask.
 */
package app.activity.callback;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.ResetFlagTask;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

public final class StartupActionResultCallback implements ActivityResultCallback {

    public final MainActivity activity;

    public StartupActionResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity activity = this.activity;
        Action0[] callbacks = activity.permissionCallbacks;
        // Only slot 0 is used; the result object is ignored, and an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if (callbacks[0] != null) {
            callbacks[0].call();
        }
        // The reset is scheduled 5000 ms later whether or not a callback ran.
        App.postDelayed(new ResetFlagTask(), 5000L);
    }

}
