/*
 * Click listener that forwards every tap on its view to the given MainActivity's startPurchase,
 * whichever view was tapped.
 */
package app.ringtone.category;

import android.view.View;

import com.quarolor.fantasy.today.MainActivity;

public final class ActivityClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startPurchase();
    }
}
