package app.events2;

import android.widget.PopupWindow;

import com.quarolor.fantasy.today.greendao.AlarmClock;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.alarm.listeners.AlarmAdapter;

/**
 * The "Edit" entry of an alarm row's menu: closes the menu (the argument) and hands the row's
 * alarm to the adapter's edit callback, the same one a tap on the row calls.
 */
public final class AlarmPopupAction implements Action1 {
    public final AlarmAdapter adapter;
    public final AlarmClock clock;

    public AlarmPopupAction(AlarmAdapter adapter, AlarmClock clock) {
        this.adapter = adapter;
        this.clock = clock;
    }

    @Override
    public final void call(Object obj) {
        ((PopupWindow) obj).dismiss();
        adapter.getOnToggle().invoke(clock);
    }
}
