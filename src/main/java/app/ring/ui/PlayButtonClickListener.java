/*
 * Click handler for a row's play layout. When PlanConfigKt.pickPlayPlan() returns 1, it opens
 * PlayActivity with the adapter's whole list, its playing ring and this row's position. Otherwise
 * it re-sends the click to the row's play icon.
 */
package app.ring.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import app.background2.PlanConfigKt;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final RingListAdapter adapter;
    public final int position;
    public final ImageView playButton;

    public PlayButtonClickListener(RingListAdapter ringListAdapter,
            int position, ImageView playButton) {
        this.adapter = ringListAdapter;
        this.position = position;
        this.playButton = playButton;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ImageView param = this.playButton;
        if (PlanConfigKt.pickPlayPlan() == 1) {
            // The last argument is -1 here, where the download handlers pass 1.
            PlayActivity.launch(this.adapter.activity, this.adapter.getData(), this.adapter.playingRing, position, false, false, -1);
        } else {
            // performClick runs whatever listener the play icon has. RingListAdapter.convert sets
            // a PlayClickListener on it.
            param.performClick();
        }
    }
}
