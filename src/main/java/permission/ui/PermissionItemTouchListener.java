/*
 * Gives a permission row a pressed highlight and turns a release inside the row into a click on
 * the holder's item view. That click reaches PermissionItemClickListener.
 */
package permission.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.R;

/**
 * 处理权限事件
 */
public final class PermissionItemTouchListener implements View.OnTouchListener {

    public final PermissionBottomAdapter adapter;
    public final RelativeLayout layout;
    public final BaseViewHolder holder;

    public PermissionItemTouchListener(PermissionBottomAdapter adapter,
                                       RelativeLayout layout, BaseViewHolder holder) {
        this.adapter = adapter;
        this.layout = layout;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Move and other actions fall through unchanged, so the tint stays until an up or cancel
        // arrives.
        int action = motionEvent.getAction();
        // Down tints the row. Up and cancel restore transparency, and only up inside the row counts
        // as a click.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                int color = adapter.getContext().getResources().getColor(R.color.black12_p02);
                layout.setBackgroundColor(color);
                break;
            case MotionEvent.ACTION_UP:
                int transparentColor = adapter.getContext().getResources().getColor(R.color.transparent);
                layout.setBackgroundColor(transparentColor);
                // Bounds are in the touched view's own coordinates; with width 300, a release at x
                // = 310 restores the colour but fires no click.
                if (motionEvent.getX() >= 0 && motionEvent.getY() >= 0 && motionEvent.getX() < view.getWidth() && motionEvent.getY() < view.getHeight()) {
                    holder.itemView.performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                int defaultColor = adapter.getContext().getResources().getColor(R.color.transparent);
                layout.setBackgroundColor(defaultColor);
                break;
        }
        // Consuming every event stops the view's own click detection, which is why the ACTION_UP
        // branch calls performClick itself.
        return true;
    }

}
