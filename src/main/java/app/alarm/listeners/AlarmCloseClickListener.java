/*
 * Handles the close button on the alarm close screen: it marks the notification as handled, posts
 * Singleton.INSTANCE on the default EventBus to any subscriber for that type, and finishes the
 * activity.
 */
package app.alarm.listeners;

import android.view.View;

import app.services.alarm.Singleton;

import com.quarolor.fantasy.today.ui.activity.alarm.AlarmCloseActivity;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class AlarmCloseClickListener implements View.OnClickListener {

    public final AlarmCloseActivity activity;

    public AlarmCloseClickListener(AlarmCloseActivity alarmCloseActivity) {
        this.activity = alarmCloseActivity;
    }

    @Override
    public final void onClick(View view) {
        AlarmCloseActivity alarmCloseActivity = this.activity;
        AlarmCloseActivity.Companion companion = AlarmCloseActivity.Companion;
        Intrinsics.checkNotNullParameter(alarmCloseActivity, "this$0");
        // Set before finish() so the flag is already true while the activity is torn down.
        alarmCloseActivity.isNotificationHandled = true;
        EventBus.getDefault().post(Singleton.INSTANCE);
        alarmCloseActivity.finish();
    }
}
