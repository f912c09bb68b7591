/*
 * One click listener serves two kinds of view, picked by kind. Kind 0 toggles playback of the
 * current ring in a PlayActivity, and every other value hands the click and view to
 * PNAPIContentInfoView.OooO0O0. target must match the kind, or the cast throws ClassCastException.
 */
package app.play.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import app.analytics.EventLogger;

import app.playback.PlaybackController;

public final class PlayControlClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override   // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                PNAPIContentInfoView.OooO0O0((PNAPIContentInfoView) this.target, view);
                return;
            case 0:
                PlayActivity playActivity = (PlayActivity) this.target;
                // The click counts as stopping the current ring only when playingRing is set, has
                // the same non-null id as currentRing, and isPlaying is true. currentRing must be
                // non-null on both branches.
                if (playActivity.playingRing != null
                        && playActivity.currentRing.getRingId() != null
                        && playActivity.currentRing.getRingId().equals(playActivity.playingRing.getRingId())
                        && playActivity.isPlaying) {
                    // On this branch startPlayback gets false and the button shows again at once.
                    // The else branch passes true and hides the button behind the loading view
                    // instead.
                    PlaybackController.startPlayback(playActivity, playActivity.rings, playActivity.position, false);
                    playActivity.playPauseButton.setImageResource(2131689619);
                    playActivity.playPauseButton.setVisibility(View.VISIBLE);
                    playActivity.loadingView.setVisibility(View.GONE);
                } else {
                    EventLogger.logEvent("S_RINGTONE_PLAY");
                    EventLogger.logEventWithParam(playActivity.currentRing.getRingCategory(), "click", playActivity.currentRing.getRingName());
                    playActivity.playPauseButton.setVisibility(View.INVISIBLE);
                    playActivity.loadingView.setVisibility(View.VISIBLE);
                    PlaybackController.startPlayback(playActivity, playActivity.rings, playActivity.position, true);
                }
                return;
        }
    }

    public PlayControlClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
