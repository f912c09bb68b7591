/*
 * Handles a tap on a ring row of a RingListAdapter. A ring that may be played starts playback, or
 * makes the ring already playing call startPlayback with false. The adapter's playingPosition then
 * moves to this row. A locked ring instead opens an UnlockDialog with unlock and dismiss actions
 * built from the row's icons. Under play plan 1 PlayActivity is launched as well, told whether
 * this tap started playback.
 */
package app.download.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

import java.io.File;

import app.analytics.EventLogger;
import app.background2.PlanConfigKt;
import app.playback.PlaybackController;

public final class RingPlayClickListener implements View.OnClickListener {
    public final RingListAdapter adapter;
    public final Ring ring;
    public final File file;
    public final boolean local;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final ImageView stopIcon;
    public final ImageView arrowIcon;
    public final ImageView lockIcon;
    public final int position;
    public final View progressView;
    public final AppCompatSeekBar seekBar;

    public RingPlayClickListener(RingListAdapter adapter, Ring ring, File file, boolean local, ImageView playIcon, ImageView pauseIcon, ImageView stopIcon, ImageView arrowIcon, ImageView lockIcon, int position, View progressView, AppCompatSeekBar seekBar) {
        this.adapter = adapter;
        this.ring = ring;
        this.file = file;
        this.local = local;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.stopIcon = stopIcon;
        this.arrowIcon = arrowIcon;
        this.lockIcon = lockIcon;
        this.position = position;
        this.progressView = progressView;
        this.seekBar = seekBar;
    }

    @Override
    public void onClick(View view) {
        // Locked ring types 3 and 4 need an unlock unless subscribed, already downloaded or local.
        if (ring.getType() != 3 && ring.getType() != 4 || App.isVip() || file.exists() || local) {
            // True when this tap started a new playback, false when it hit the ring already
            // playing; PlayActivity.launch receives it.
            boolean play;
            // The check compares ring ids, not row positions, and also needs the adapter's playing
            // flag. A matching ring that is not playing takes the else branch and restarts.
            if (adapter.playingRing != null && ring.getRingId().equals(adapter.playingRing.getRingId()) && adapter.playing) {
                PlaybackController.startPlayback(adapter.activity, adapter.getData(), position, false);
                play = false;
            } else {
                EventLogger.logEvent("S_RINGTONE_PLAY");
                seekBar.setVisibility(View.VISIBLE);
                Intent intent = new Intent("com.quarolor.fantasy.today.NETWORK_BROADCAST");
                adapter.activity.sendBroadcast(intent);
                EventLogger.logEventWithParam(ring.getRingCategory(), "click", ring.getRingName());
                lockIcon.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                // The seek bar is reset to zero for the newly started ring.
                seekBar.setProgress(0);
                PlaybackController.startPlayback(adapter.activity, adapter.getData(), position, true);
                play = true;
            }
            // A previous row is redrawn only when one exists (-1 means none) and it is not this
            // row. Example: moving from row 2 to row 5 redraws row 2, and playingPosition ends as
            // 5.
            int previousPosition = adapter.playingPosition;
            if (previousPosition != -1 && previousPosition != position) {
                adapter.notifyItemChanged(previousPosition);
                adapter.playingPosition = -1;
            }
            adapter.playingPosition = position;
            if (PlanConfigKt.pickPlayPlan() == 1) {
                PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, play, false, -1);
            }
        } else {
            UnlockDialog.Builder builder = new UnlockDialog.Builder(adapter.activity);
            builder.ring = ring;
            // The unlock action receives the play, pause and stop icons together with the ring and
            // its local flag.
            builder.unlockAction = new RingPermissionAction(adapter, playIcon, pauseIcon, stopIcon, ring, local);
            // On dismiss, stopIcon is shown, the pause, arrow and play icons are hidden, and
            // lockIcon is clicked.
            builder.dismissAction = new PlayButtonRevealAction(stopIcon, pauseIcon, arrowIcon, playIcon, lockIcon);
            builder.type = ring.getType();
            builder.build().show();
        }
    }
}
