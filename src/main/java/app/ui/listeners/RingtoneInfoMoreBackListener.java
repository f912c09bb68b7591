/*
 * Makes a click on the view act like the system Back key on the ringtone info more screen, by
 * calling the activity's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoMoreActivity;

public final class RingtoneInfoMoreBackListener implements View.OnClickListener {

    public final RingtoneInfoMoreActivity activity;

    public RingtoneInfoMoreBackListener(RingtoneInfoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
