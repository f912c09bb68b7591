/*
 * Handles a tap on a row's play control. Locked paid rings open the unlock dialog, whose callbacks
 * update the row's icons. Any other tap calls PlaybackController.startPlayback, with false for the
 * ring already playing and with true for a new start, which also logs analytics, shows the
 * progress views and sends a broadcast. The row is then recorded in adapter.pendingPosition, and
 * under play plan 1 PlayActivity is opened too.
 */
package app.ring.ui;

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

public final class PlayClickListener implements View.OnClickListener {
    public final RingListAdapter adapter;
    public final Ring ring;
    public final File file;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final ImageView stopIcon;
    public final ImageView loadingIcon;
    public final ImageView lockIcon;
    public final int position;
    public final View progressView;
    public final AppCompatSeekBar seekBar;

    public PlayClickListener(RingListAdapter adapter, Ring ring, File file, ImageView playIcon, ImageView pauseIcon, ImageView stopIcon, ImageView loadingIcon, ImageView lockIcon, int position, View progressView, AppCompatSeekBar seekBar) {
        this.adapter = adapter;
        this.ring = ring;
        this.file = file;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.stopIcon = stopIcon;
        this.loadingIcon = loadingIcon;
        this.lockIcon = lockIcon;
        this.position = position;
        this.progressView = progressView;
        this.seekBar = seekBar;
    }

    @Override
    public void onClick(View v) {
        // Locked ringtones of type 3 or 4 open the unlock dialog instead of playing
        if ((ring.getType() == 3 || ring.getType() == 4)
            && !App.isVip() && !file.exists() && !App.isRingUnlocked(ring)) {
            // A file on disk, VIP status or an earlier unlock each skip the dialog, so for example
            // a type 3 ring whose file is present plays directly.
            UnlockDialog.Builder builder = new UnlockDialog.Builder(adapter.activity);
            builder.ring = ring;
            // Both callbacks use kind 0, which selects the RingListAdapter branch in
            // UnlockStateListener and UnlockFailListener.
            builder.unlockAction = new UnlockStateListener(adapter, playIcon, pauseIcon, stopIcon, ring, 0);
            builder.dismissAction = new UnlockFailListener(pauseIcon, playIcon, loadingIcon, stopIcon, lockIcon, 0);
            builder.type = ring.getType();
            adapter.unlockHelper = builder.build();
            adapter.unlockHelper.show();
        } else {
            boolean playing;
            // This is a repeat tap only when the adapter is playing and its current ring has the
            // same id; a matching id while adapter.playing is false starts playback again.
            if (adapter.playingRing != null && ring.getRingId().equals(adapter.playingRing.getRingId()) && adapter.playing) {
                PlaybackController.startPlayback(adapter.activity, adapter.getData(), position, false);
                playing = false;
            } else {
                EventLogger.logEvent("S_RINGTONE_PLAY");
                seekBar.setVisibility(View.VISIBLE);
                adapter.activity.sendBroadcast(new Intent("com.quarolor.fantasy.today.NETWORK_BROADCAST"));
                EventLogger.logEventWithParam(ring.getRingCategory(), "click", ring.getRingName());
                lockIcon.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                seekBar.setProgress(0);
                PlaybackController.startPlayback(adapter.activity, adapter.getData(), position, true);
                playing = true;
            }
            // pendingPosition holds the last tapped row, or -1 for none, and a different pending
            // row is refreshed first. For example, tapping row 5 after row 2 calls
            // notifyItemChanged(2) and then stores 5, while tapping row 5 again refreshes nothing.
            if (adapter.pendingPosition != -1 && adapter.pendingPosition != position) {
                adapter.notifyItemChanged(adapter.pendingPosition);
                adapter.pendingPosition = -1;
            }
            adapter.pendingPosition = position;
            // The playing flag passed here is the one chosen above: false for a repeat tap on the
            // current ring and true for a new start.
            if (PlanConfigKt.pickPlayPlan() == 1) {
                PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, playing, false, -1);
            }
        }
    }
}
