/*
 * Handles back or close clicks for two hosts chosen by kind. Kind 0 finishes the alarm sound
 * chooser; any other value returns a ringtone fragment's activity to the main ringtones page.
 */
package app.alarm.listeners;

import android.view.View;

import com.quarolor.fantasy.today.event.PageChangeEvent;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmSoundChooseActivity;

import java.util.Objects;

import ringtone.ui.RingtoneFragment;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class CloseClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public CloseClickListener(Object target, int kind) {
        this.kind = kind;
        this.target=target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AlarmSoundChooseActivity alarmSoundChooseActivity = (AlarmSoundChooseActivity) target;
                int i = AlarmSoundChooseActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(alarmSoundChooseActivity, "this$0");
                alarmSoundChooseActivity.finish();
                break;
            default:
                RingtoneFragment ringtoneFragment = (RingtoneFragment) target;
                // Fails fast with NullPointerException if the target is null, before any event is
                // posted.
                Objects.requireNonNull(ringtoneFragment);
                // The page change is posted before onBackPressed, so subscribers receive the
                // target page before the activity handles the back press.
                EventBus.getDefault().post(new PageChangeEvent("PAGE_MAIN_RINGTONES"));
                ringtoneFragment.getActivity().onBackPressed();
                break;
        }
    }
}
