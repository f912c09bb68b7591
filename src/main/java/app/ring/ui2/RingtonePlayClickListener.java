/*
 * Handles a tap on a ring row's play control. Premium rings of type 3 or 4 that the user cannot
 * yet play open an UnlockDialog whose unlock and dismiss actions update the row's views. Every
 * other tap starts or resumes playback through PlaybackController and records this row in
 * adapter.pendingPosition. Under play plan 1 it also opens PlayActivity, passing started, which is
 * false only when the tapped ring was already playing.
 */
package app.ring.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

import java.io.File;
import java.util.Objects;

import app.analytics.EventLogger;
import app.background2.PlanConfigKt;
import app.playback.PlaybackController;
import app.ring.ui.UnlockFailListener;
import app.ring.ui.UnlockStateListener;

public final class RingtonePlayClickListener implements View.OnClickListener {
   public final Ring ring;
   public final File file;
   public final AppCompatSeekBar seekBar;
   public final ImageView firstView;
   public final ImageView thirdView;
   public final ImageView fourthView;
   public final RingListAdapter adapter;
   public final ImageView secondView;
   public final ImageView playView;
   public final ImageView fifthView;
   public final int position;
   public final View playingView;

   public RingtonePlayClickListener(RingListAdapter adapter, Ring ring, File file, ImageView firstView, ImageView secondView, ImageView thirdView, ImageView fourthView, ImageView playView, int position, View playingView, AppCompatSeekBar seekBar) {
      this.adapter = adapter;
      this.ring = ring;
      this.file = file;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.playView = playView;
      this.position = position;
      this.playingView = playingView;
      this.seekBar = seekBar;
      this.fifthView = playView;
   }

   @Override
   public final void onClick(View view) {
      RingListAdapter adapter = this.adapter;
      Ring ring = this.ring;
      File file = this.file;
      ImageView firstView = this.firstView;
      ImageView secondView = this.secondView;
      ImageView thirdView = this.thirdView;
      ImageView fourthView = this.fourthView;
      ImageView playView = this.playView;
      int position = this.position;
      View playingView = this.playingView;
      AppCompatSeekBar seekBar = this.seekBar;
      Objects.requireNonNull(adapter);
      // Premium rings that are neither downloaded nor unlocked go through the unlock dialog first
      if ((ring.getType() == 3 || ring.getType() == 4) && !App.isVip() && !file.exists() && !App.isRingUnlocked(ring)) {
         UnlockDialog.Builder builder = new UnlockDialog.Builder(adapter.activity);
         builder.ring = ring;
         // Both actions get the row views and the value 1, but the dismiss action receives the
         // views in a different order.
         builder.unlockAction = new UnlockStateListener(adapter, firstView, secondView, thirdView, ring, 1);
         builder.dismissAction = new UnlockFailListener(thirdView, secondView, fourthView, firstView, playView, 1);
         builder.type = ring.getType();
         builder.build().show();
      } else {
         boolean started = true;
         // Tapping the ring that is already playing calls startPlayback with false and skips the
         // UI reset. Any other ring logs, shows the seek bar at 0, swaps the play icon for the
         // playing view and starts with true.
         if (adapter.playingRing != null && ring.getRingId().equals(adapter.playingRing.getRingId()) && adapter.playing) {
            PlaybackController.startPlayback(adapter.activity, adapter.getData(), position, false);
            started = false;
         } else {
            EventLogger.logEvent("S_RINGTONE_PLAY");
            seekBar.setVisibility(View.VISIBLE);
            adapter.activity.sendBroadcast(new Intent("com.quarolor.fantasy.today.NETWORK_BROADCAST"));
            EventLogger.logEventWithParam(ring.getRingCategory(), "click", ring.getRingName());
            playView.setVisibility(View.GONE);
            playingView.setVisibility(View.VISIBLE);
            seekBar.setProgress(0);
            PlaybackController.startPlayback(adapter.activity, adapter.getData(), position, true);
         }

         // -1 marks no row. When the marked row differs from this one it is redrawn; for example,
         // pendingPosition 2 and a tap on row 5 refresh row 2, and pendingPosition then becomes 5.
         int previous = adapter.pendingPosition;
         if (previous != -1 && previous != position) {
            adapter.notifyItemChanged(previous);
            adapter.pendingPosition = -1;
         }

         adapter.pendingPosition = position;
         // Here started tells PlayActivity whether this tap began playback; it is false when the
         // same playing ring was tapped.
         if (PlanConfigKt.pickPlayPlan() == 1) {
            PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, started, false, -1);
         }

      }
   }
}
