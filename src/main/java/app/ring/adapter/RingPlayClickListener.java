/*
 * Handles taps on a ring row's right area. When PlanConfigKt.pickPlayPlan() returns 1 it opens
 * PlayActivity with the adapter's list, the playing ring and the row's bound position; otherwise
 * it calls performClick on the row's play/stop button, so that button's own listener does the
 * work.
 */
package app.ring.adapter;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import app.background2.PlanConfigKt;

public final class RingPlayClickListener implements View.OnClickListener {
    public final RingListAdapter adapter;
    public final int position;
    public final ImageView view;

    public RingPlayClickListener(RingListAdapter adapter, int position, ImageView view) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        RingListAdapter adapter = this.adapter;
        int position = this.position;
        View view = this.view;
        if (PlanConfigKt.pickPlayPlan() == 1) {
            PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, false, -1);
        } else {
            view.performClick();
        }
    }
}
