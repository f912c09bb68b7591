/*
 * Click handler for a list row's play control. Under play plan 1 it opens PlayActivity on the
 * adapter's data at this row; otherwise it forwards the tap to another image view.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import java.util.Objects;

import app.background2.PlanConfigKt;

public final class PlayClickListener implements View.OnClickListener {
    public final RingListAdapter owner;
    public final int position;
    public final ImageView clickTarget;

    public PlayClickListener(RingListAdapter owner, int position, ImageView clickTarget) {
        this.owner = owner;
        this.position = position;
        this.clickTarget = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        RingListAdapter ringListAdapter = this.owner;
        int i = this.position;
        View view1 = this.clickTarget;
        Objects.requireNonNull(ringListAdapter);
        if (PlanConfigKt.pickPlayPlan() == 1) {
            PlayActivity.launch(ringListAdapter.activity, ringListAdapter.getData(), ringListAdapter.playingRing, i, false, false, -1);
        } else {
            // performClick runs clickTarget's own click listener, so outside plan 1 the result is
            // whatever that view does. The stored position plays no part in this path.
            view1.performClick();
        }
    }
}
