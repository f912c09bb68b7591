package runnables;

import android.app.Activity;
import android.widget.Toast;

import com.quarolor.fantasy.today.R;

/**
 * Deferred task on an activity, selected by kind. 3 runs once the system's "modify system
 * settings" page is open and tells the user, in a toast over that page, what to allow there.
 */
public final class ActivityDelayRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityDelayRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            Activity activity = (Activity) this.target;
            Toast.makeText(activity.getApplicationContext(),
                    activity.getString(R.string.write_setting_description), Toast.LENGTH_LONG).show();
        }
    }
}
