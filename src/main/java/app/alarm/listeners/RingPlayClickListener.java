/*
 * Plays the ring currently selected in the sound chooser's adapter. It reveals the header layout
 * and hands the ring to RingtoneDownloader.playOrDownload, with ActionCallbackHandler as the
 * callback that takes a value and an AlarmSoundErrorHandler as the second callback. With no
 * selection the click does nothing.
 */
package app.alarm.listeners;

import android.view.View;

import app.background2.RingtoneDownloader;
import app.binding.ListScreenBinding;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmSoundChooseActivity;

import kotlin.jvm.internal.Intrinsics;
public final class RingPlayClickListener implements View.OnClickListener {

    public final AlarmSoundChooseActivity activity;

    public RingPlayClickListener( AlarmSoundChooseActivity alarmSoundChooseActivity) {
        this.activity = alarmSoundChooseActivity;
    }

    @Override
    public final void onClick(View view) {
        AlarmSoundChooseActivity activity = this.activity;
        int i = AlarmSoundChooseActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RingSelectAdapter adapter = activity.adapter;
        // An adapter that has not been set throws here rather than being treated as having no
        // selection.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Ring ring = adapter.getSelectRing();
        if (ring != null) {
            ListScreenBinding listScreenBinding = activity.binding;
            if (listScreenBinding != null) {
                // The header is shown on every click that has a selection, before playback is
                // requested.
                listScreenBinding.headerLayout.setVisibility(View.VISIBLE);
                RingtoneDownloader.playOrDownload(activity, ring, new ActionCallbackHandler(activity, ring), new com.google.android.exoplayer2.AlarmSoundErrorHandler(activity, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
