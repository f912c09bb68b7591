/*
 * Click listener for one alarm row that passes the AlarmClock it was built with to the adapter's
 * onToggle callback. It holds the item captured at bind time, so a recycled row needs a fresh
 * listener to act on its new alarm.
 */
package app.alarm.listeners;

import android.view.View;

import com.quarolor.fantasy.today.greendao.AlarmClock;

import kotlin.jvm.internal.Intrinsics;
public final class AlarmItemClickListener implements View.OnClickListener {
    public final AlarmAdapter owner;
    public final AlarmClock clock;

    public AlarmItemClickListener(AlarmAdapter alarmAdapter, AlarmClock alarmClock) {
        this.owner = alarmAdapter;
        this.clock = alarmClock;
    }

    @Override
    public final void onClick(View view) {
        AlarmAdapter this$0 = this.owner;
        AlarmClock item = this.clock;
        Intrinsics.checkNotNull(this$0, "this$0");
        Intrinsics.checkNotNull(item, "$item");
        this$0.getOnToggle().invoke(item);
    }
}
