/*
 * Stateless click listener shared through the single INSTANCE field; its onClick only reads
 * AlarmSoundChooseActivity.DEFAULT_TYPE into a local variable.
 */
package app.alarm.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.alarm.AlarmSoundChooseActivity;

public final class SoundChooseClickListener implements View.OnClickListener {
    public static final SoundChooseClickListener INSTANCE = new SoundChooseClickListener();

    @Override
    public final void onClick(View view) {
        int i = AlarmSoundChooseActivity.DEFAULT_TYPE;
    }
}
