/*
 * Opens the per-alarm action popup from a row: it builds an ActionView for the adapter's context
 * with a PopupActionCallback of type 0 for this alarm and row plus an AlarmPopupAction, then drops
 * it below the clicked view with no offset.
 */
package app.alarm.listeners;

import android.view.View;

import androidx.core.widget.PopupWindowCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.greendao.AlarmClock;
import com.quarolor.fantasy.today.view.ActionView;

import app.events2.AlarmPopupAction;

import kotlin.jvm.internal.Intrinsics;
public final class ItemMorePopupListener implements View.OnClickListener {
    public final AlarmAdapter owner;
    public final AlarmClock clock;
    public final BaseViewHolder holder;

    /**
     * All three references are captured when the row is bound, so the popup acts on that alarm and
     * holder rather than on whatever the row shows later.
     */
    public ItemMorePopupListener(AlarmAdapter alarmAdapter, AlarmClock alarmClock, BaseViewHolder baseViewHolder) {
        this.owner = alarmAdapter;
        this.clock = alarmClock;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AlarmAdapter this$0 = this.owner;
        AlarmClock item = this.clock;
        BaseViewHolder holder = this.holder;
        Intrinsics.checkNotNull(this$0, "this$0");
        Intrinsics.checkNotNull(item, "$item");
        Intrinsics.checkNotNull(holder, "$holder");
        // 8388611 == Gravity.START
        PopupWindowCompat.showAsDropDown(new ActionView(this$0.getContext(), new PopupActionCallback(this$0, item, holder, 0), new AlarmPopupAction(this$0, item)), view, 0, 0, 8388611);
    }
}
