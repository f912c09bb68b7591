package com.google.android.exoplayer2.ui;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.alarm.AlarmCloseDialogActivity;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CollectionActivity;

import app.services.alarm.Singleton;
import org.greenrobot.eventbus.EventBus;

/**
 * Click listener; kind selects the behaviour and fixes the type target must have.
 */
public final class o000oOoO_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public o000oOoO_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // Stops the alarm, as AlarmCloseClickListener does for the full-screen form: the
                // flag is set first so onDestroy does not post the stop event a second time.
                AlarmCloseDialogActivity activity = (AlarmCloseDialogActivity) this.target;
                activity.setNotificationHandled(true);
                EventBus.getDefault().post(Singleton.INSTANCE);
                activity.finish();
                return;
            }
            default:
                // The header icon of the collection picker closes it without a result.
                ((CollectionActivity) this.target).finish();
                return;
        }
    }
}
