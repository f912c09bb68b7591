/*
 * A posted task that reveals the toolbar, hides the progress view, starts playback at the
 * activity's current position and binds the current ring. It does none of this if the activity was
 * destroyed before it runs.
 */
package app.play.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import app.playback.PlaybackController;

public final class ShowPlayerRunnable implements Runnable {
    public final PlayActivity activity;

    public ShowPlayerRunnable(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    @Override
    public final void run() {
        if (!this.activity.isDestroyed()) {
            this.activity.toolbarView.setVisibility(View.VISIBLE);
            this.activity.progressView.setVisibility(View.GONE);
            PlaybackController.startPlayback(this.activity, this.activity.rings, this.activity.position, true);
            this.activity.bindRing(this.activity.currentRing, true, true);
        }
    }
}
