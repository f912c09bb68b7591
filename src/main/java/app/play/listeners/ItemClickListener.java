/*
 * Reports a click on a ring list row to the RingListAdapter's callback. It passes the row's layout
 * position as read at click time, not when the listener was created. Nothing happens if no
 * callback is set.
 */
package app.play.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final RingListAdapter adapter;
    public final BaseViewHolder holder;
    public ItemClickListener(RingListAdapter adapter1, BaseViewHolder holder1) {
        adapter = adapter1;
        holder = holder1;
    }

    @Override
    public final void onClick(View v) {
        RecyclerView.ViewHolder holder1 = this.holder;
        if (adapter.callback != null) adapter.callback.call(Integer.valueOf(holder1.getLayoutPosition()));
    }
}
