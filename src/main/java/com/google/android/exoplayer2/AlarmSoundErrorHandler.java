/*
 * Adapts one target object to three callback interfaces, and kind chooses the behaviour of invoke.
 * With kind 2, invoke treats target as a SimpleBasePlayer.State and passes it with the listener to
 * SimpleBasePlayer.OooOooo. With any other kind, it treats target as an
 * AnalyticsListener.EventTime and passes it to DefaultAnalyticsCollector.OooOo0O. call ignores
 * kind and casts target to AlarmSoundChooseActivity, so the target type must match the interface
 * the instance is used through.
 */
package com.google.android.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmSoundChooseActivity;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.UiTaskRunnable;

public final class AlarmSoundErrorHandler implements ExoPlayerImplInternal.PlaybackInfoUpdateListener, Action1, ListenerSet.Event {
    /**
     * Only invoke reads this, and only 2 is special-cased, so 0 or any other value takes the
     * analytics branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void call(Object obj) {
        AlarmSoundChooseActivity alarmSoundChooseActivity = (AlarmSoundChooseActivity) this.target;
        Exception exception = (Exception) obj;
        int i = AlarmSoundChooseActivity.DEFAULT_TYPE;
        // The Kotlin null check fails fast if the wrapped activity is null, before any UI work is
        // queued.
        Intrinsics.checkNotNullParameter(alarmSoundChooseActivity, "this$0");
        // runOnUiThread runs UiTaskRunnable (kind 3) at once when already on the UI thread and
        // otherwise posts it to that thread.
        alarmSoundChooseActivity.runOnUiThread(new UiTaskRunnable(alarmSoundChooseActivity, 3));
    }

    public AlarmSoundErrorHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                SimpleBasePlayer.OooOooo((SimpleBasePlayer.State) this.target, (io.bidmachine.media3.common.Player.Listener) obj);
                return;
            default:
                DefaultAnalyticsCollector.OooOo0O((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
                return;
        }
    }
}
