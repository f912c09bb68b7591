/*
 * Makes the tapped row the single selected ring in its adapter. It restyles the tapped row
 * directly and asks the adapter to redraw the previously selected row.
 */
package app.alarm.listeners;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.Ring;

import kotlin.jvm.internal.Intrinsics;
public final class RingSelectClickListener implements View.OnClickListener {

    public final RingSelectAdapter adapter;
    public final Ring ring;
    public final BaseViewHolder holder;

    public RingSelectClickListener(RingSelectAdapter adapter, Ring ring, BaseViewHolder holder) {
        this.adapter = adapter;
        this.ring = ring;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RingSelectAdapter adapter = this.adapter;
        Ring ring = this.ring;
        BaseViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(ring, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.setSelectRing(ring);
        holder.setImageResource(R.id.iv_select, 2131689493);
        holder.setBackgroundResource(R.id.cl_select, 2131231008);
        // Order matters here: the old index is redrawn before it is overwritten. Example: with row
        // 2 selected, tapping row 5 notifies row 2, then stores 5.
        adapter.notifyItemChanged(adapter.getSelectIndex());
        adapter.setSelectIndex(holder.getLayoutPosition());
    }
}
