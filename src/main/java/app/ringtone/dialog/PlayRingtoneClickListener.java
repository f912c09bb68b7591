/*
 * Click handler for a ringtone row that starts playback through PlaybackController and records the
 * clicked row in the adapter's playingPosition so the previously active row can be redrawn.
 */
package app.ringtone.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;

import app.analytics.EventLogger;

import app.playback.PlaybackController;

public final class PlayRingtoneClickListener implements View.OnClickListener {
  public final RingtoneListAdapter adapter;
  public final Ring ring;
  public final int position;
  public final ImageView playIcon;
  public final View pauseIcon;

  public PlayRingtoneClickListener(RingtoneListAdapter adapter, Ring ring, int position, ImageView playIcon, View pauseIcon) {
    this.adapter = adapter;
    this.ring = ring;
    this.position = position;
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
  }

  @Override
  public final void onClick(View view) {
    // If this ring is the one the adapter reports as playing, startPlayback gets false; otherwise
    // it logs, sends a broadcast, shows the pause icon and starts with true.
    if (adapter.playingRing != null && ring.getRingId().equals(adapter.playingRing.getRingId()) && adapter.playing) {
      PlaybackController.startPlayback(adapter.activity, adapter.getData(), position, false);
    } else {
      EventLogger.logEvent("S_RINGTONE_PLAY");
      Intent i = new Intent("com.quarolor.fantasy.today.NETWORK_BROADCAST");
      adapter.activity.sendBroadcast(i);
      EventLogger.logEventWithParam(ring.getRingCategory(), "click", ring.getRingName());
      playIcon.setVisibility(View.GONE);
      pauseIcon.setVisibility(View.VISIBLE);
      PlaybackController.startPlayback(adapter.activity, adapter.getData(), position, true);
    }
    // When another row was active, that row is refreshed so its icons reset; for example, old 2
    // and clicked 5 redraws row 2 and then stores 5.
    int oldPosition = adapter.playingPosition;
    if (oldPosition != -1 && oldPosition != position) {
      adapter.notifyItemChanged(oldPosition);
      adapter.playingPosition = -1;
    }
    adapter.playingPosition = position;
  }
}
