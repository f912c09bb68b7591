/*
 * Gives a dialog row a pressed colour while it is touched and fires the row's click when the
 * finger lifts inside it.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.preView;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.R;

public final class ItemTouchListener implements View.OnTouchListener {
    public final CustomItemDialog.ItemAdapter adapter;
    public final RelativeLayout layout;
    public final BaseViewHolder holder;

    public ItemTouchListener(CustomItemDialog.ItemAdapter adapter,
                             RelativeLayout layout,
                             BaseViewHolder holder) {
        this.adapter = adapter;
        this.layout = layout;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Every action returns true, so this listener consumes the whole gesture and the view's
        // own click detection never runs; that is why ACTION_UP calls performClick itself.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Highlights the RelativeLayout passed in, not the touched view itself.
                layout.setBackgroundColor(adapter.getContext().getResources().getColor(R.color.colorPress));
                return true;
            // The click fires on an ACTION_UP inside the row. A lift outside it and ACTION_CANCEL
            // restore the colour without clicking.
            case MotionEvent.ACTION_UP:
                layout.setBackgroundColor(adapter.getContext().getResources().getColor(R.color.colorWhite));
                // Bounds check in view coordinates: with a 300-pixel-wide row, a lift at x = 299
                // clicks and one at x = 300 or x = -1 does not.
                if (event.getX() >= 0 && event.getY() >= 0 && event.getX() < view.getWidth() && event.getY() < view.getHeight()) {
                    holder.itemView.performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                layout.setBackgroundColor(adapter.getContext().getResources().getColor(R.color.colorWhite));
                return true;
            default:
                return true;
        }
    }
}
