/*
 * Handles a tap on one row of RingListAdapter. It swaps the row's play icon for the pause view,
 * shows a progress bar reset to zero, sends a broadcast, logs the play, and starts playback of the
 * adapter's list at this row's position. It then makes this row the adapter's single selected
 * position. When PlanConfigKt.pickPlayPlan() returns 1, it also opens PlayActivity on the same
 * list and position.
 */
package app.play.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import java.util.Objects;

import app.analytics.EventLogger;

import app.playback.PlaybackController;

import app.background2.PlanConfigKt;

public final class RingItemClickListener implements View.OnClickListener {

    public final RingListAdapter adapter;
    public final Ring ring;
    public final AppCompatSeekBar progressBar;
    public final View pauseIcon;
    public final ImageView playIcon;
    public final int position;

    @Override   // android.view.View$OnClickListener
    public final void onClick(View view) {
        RingListAdapter ringListAdapter = this.adapter;
        Ring ring = this.ring;
        int i = this.position;
        ImageView imageView = this.playIcon;
        View view2 = this.pauseIcon;
        AppCompatSeekBar appCompatSeekBar = this.progressBar;
        Objects.requireNonNull(ringListAdapter);
        EventLogger.logEvent("S_RINGTONE_PLAY");
        appCompatSeekBar.setVisibility(View.VISIBLE);
        ringListAdapter.activity.sendBroadcast(new Intent("com.quarolor.fantasy.today.NETWORK_BROADCAST"));
        EventLogger.logEventWithParam(ring.getRingCategory(), "click", ring.getRingName());
        imageView.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
        appCompatSeekBar.setProgress(0);
        PlaybackController.startPlayback(ringListAdapter.activity, ringListAdapter.getData(), i, true);
        // Only a previously selected row that differs from this one is refreshed. With
        // selectedPosition 3 and a tap on row 5, row 3 gets notifyItemChanged and the selection
        // becomes 5; tapping row 5 again skips the refresh. A value of -1 means no row is
        // selected.
        int i2 = ringListAdapter.selectedPosition;
        if (i2 != -1 && i2 != i) {
            ringListAdapter.notifyItemChanged(i2);
            ringListAdapter.selectedPosition = -1;
        }
        ringListAdapter.selectedPosition = i;
        if (PlanConfigKt.pickPlayPlan() == 1) {
            PlayActivity.launch(ringListAdapter.activity, ringListAdapter.getData(), null, i, true, false, -1);
        }
    }

    public RingItemClickListener(RingListAdapter adapter, Ring ring, int position, ImageView playIcon, View pauseIcon, AppCompatSeekBar progressBar) {
        this.adapter = adapter;
        this.ring = ring;
        this.position = position;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.progressBar = progressBar;
    }
}
