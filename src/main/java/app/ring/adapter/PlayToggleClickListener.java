/*
 * Handles a tap on a row's play icon, either gating a locked ring behind an UnlockDialog or
 * driving playback through PlaybackController. It also keeps adapter.pendingPosition, the row last
 * tapped, so that a previously tapped row is redrawn when another one is tapped. For a plan value
 * of 1 from PlanConfigKt.pickPlayPlan(), PlayActivity is opened after PlaybackController has been
 * called.
 */
package app.ring.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.analytics.EventLogger;
import app.background2.PlanConfigKt;
import app.playback.PlaybackController;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

import java.io.File;

public final class PlayToggleClickListener implements View.OnClickListener {
   public final RingListAdapter adapter;
   public final Ring ring;
   public final File file;
   public final ImageView lockIcon;
   public final ImageView adIcon;
   public final ImageView downloadIcon;
   public final ImageView vipIcon;
   public final ImageView playIcon;
   public final int position;
   public final View pauseView;
   public final AppCompatSeekBar seekBar;

   public PlayToggleClickListener(RingListAdapter adapter, Ring ring, File file, ImageView lockIcon, ImageView adIcon, ImageView downloadIcon, ImageView vipIcon, ImageView playIcon, int position, View pauseView, AppCompatSeekBar seekBar) {
      this.adapter = adapter;
      this.ring = ring;
      this.file = file;
      this.lockIcon = lockIcon;
      this.adIcon = adIcon;
      this.downloadIcon = downloadIcon;
      this.vipIcon = vipIcon;
      this.playIcon = playIcon;
      this.position = position;
      this.pauseView = pauseView;
      this.seekBar = seekBar;
   }

   @Override
   public final void onClick(View view) {
      RingListAdapter adapter = this.adapter;
      Ring ring = this.ring;
      File file = this.file;
      ImageView lockIcon = this.lockIcon;
      ImageView adIcon = this.adIcon;
      ImageView downloadIcon = this.downloadIcon;
      ImageView vipIcon = this.vipIcon;
      ImageView playIcon = this.playIcon;
      int position = this.position;
      View pauseView = this.pauseView;
      AppCompatSeekBar seekBar = this.seekBar;
      // Locked ring types need unlocking unless the user is VIP, has the file or already unlocked it
      if ((ring.getType() == 3 || ring.getType() == 4) && !App.isVip() && !file.exists() && !App.isRingUnlocked(ring)) {
         // After unlocking, DownloadDialogAction swaps the lock and ad icons for the download icon
         // and starts the download. On dismiss, PerformClickAction shows the download icon, hides
         // the ad, VIP and lock icons, and clicks playIcon.
         UnlockDialog.Builder builder = new UnlockDialog.Builder(adapter.activity);
         builder.ring = ring;
         builder.unlockAction = new DownloadDialogAction(adapter, lockIcon, adIcon, downloadIcon, ring);
         builder.dismissAction = new PerformClickAction(downloadIcon, adIcon, vipIcon, lockIcon, playIcon);
         builder.type = ring.getType();
         builder.build().show();
      } else {
         boolean startPlaying;
         // A tap on the ring that is both the adapter's playingRing and currently playing calls
         // startPlayback with false and skips the logging and UI reset. Any other tap counts as a
         // new play.
         if (adapter.playingRing != null && ring.getRingId().equals(adapter.playingRing.getRingId()) && adapter.isPlaying) {
            PlaybackController.startPlayback(adapter.activity, adapter.getData(), position, false);
            startPlaying = false;
         } else {
            EventLogger.logEvent("S_RINGTONE_PLAY");
            seekBar.setVisibility(View.VISIBLE);
            Intent intent = new Intent("com.quarolor.fantasy.today.NETWORK_BROADCAST");
            adapter.activity.sendBroadcast(intent);
            EventLogger.logEventWithParam(ring.getRingCategory(), "click", ring.getRingName());
            playIcon.setVisibility(View.GONE);
            pauseView.setVisibility(View.VISIBLE);
            // The seek bar starts from zero for the newly played ring.
            seekBar.setProgress(0);
            PlaybackController.startPlayback(adapter.activity, adapter.getData(), position, true);
            startPlaying = true;
         }

         // Example: with pendingPosition 2, a tap at 5 redraws row 2 and clears it before 5 is
         // stored, while a second tap at 5 redraws nothing. A value of -1 means no row is pending.
         if (adapter.pendingPosition != -1 && adapter.pendingPosition != position) {
            adapter.notifyItemChanged(adapter.pendingPosition);
            adapter.pendingPosition = -1;
         }

         adapter.pendingPosition = position;
         // startPlaying tells PlayActivity which of the two branches above ran.
         if (PlanConfigKt.pickPlayPlan() == 1) {
            PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, startPlaying, false, -1);
         }
      }

   }
}
