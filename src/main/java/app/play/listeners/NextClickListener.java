/*
 * Moves the PlayActivity to the next ring in its list, rebinds the screen to it and restarts
 * playback at the new index.
 */
package app.play.listeners;

import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import app.playback.PlaybackController;

public final class NextClickListener implements View.OnClickListener {
    public final PlayActivity activity;

    public NextClickListener(PlayActivity activity1) {
        activity = activity1;
    }
    @Override
    public final void onClick(View param1) {
        PlayActivity playActivity = this.activity;
        // Stops at the last ring: with 5 rings, position 4 fails 4 < 4, so the click does nothing.
        if (playActivity.position < playActivity.rings.size() - 1) {
            playActivity.position++;
            Ring newRing = playActivity.rings.get(playActivity.position);
            playActivity.currentRing = newRing;
            playActivity.bindRing(newRing, true, true);
            PlaybackController.startPlayback(playActivity, playActivity.rings, playActivity.position, true);
        }
    }
}
