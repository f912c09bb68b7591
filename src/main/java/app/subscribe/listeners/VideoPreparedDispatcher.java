/*
 * Sets up the background video once a MediaPlayer is prepared, for one of two subscribe screens
 * chosen by the kind code. Each branch stores the player on the activity, loops and mutes it,
 * records the muted flag, sets the mute button image and makes a layout view invisible. As a
 * result, the page starts with a silent, looping video.
 */
package app.subscribe.listeners;

import android.media.MediaPlayer;

import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoBActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoBWeekActivity;
import android.view.View;

public final class VideoPreparedDispatcher implements MediaPlayer.OnPreparedListener {
    /**
     * 0 casts the activity to SubscribeVideoBActivity, and any other value to
     * SubscribeVideoBWeekActivity. A mismatch throws ClassCastException.
     */
    public final int kind;

    public final BaseBillingActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                SubscribeVideoBActivity subscribeVideoBActivity = (SubscribeVideoBActivity) this.activity;
                // The player is stored first because the setVolume call below reads it back from
                // the activity field.
                subscribeVideoBActivity.mediaPlayer = mediaPlayer;
                mediaPlayer.setLooping(true);
                subscribeVideoBActivity.mediaPlayer.setVolume(0.0f, 0.0f);
                // The flag is set right after setVolume(0, 0) so the stored state matches the real
                // volume, and the button image is updated to match.
                subscribeVideoBActivity.isMuted = Boolean.TRUE;
                subscribeVideoBActivity.muteButton.setImageResource(2131689571);
                // INVISIBLE hides the view but keeps its space in the layout.
                subscribeVideoBActivity.bottomLayout.setVisibility(View.INVISIBLE);
                return;
            default:
                SubscribeVideoBWeekActivity subscribeVideoBWeekActivity = (SubscribeVideoBWeekActivity) this.activity;
                subscribeVideoBWeekActivity.mediaPlayer = mediaPlayer;
                mediaPlayer.setLooping(true);
                subscribeVideoBWeekActivity.mediaPlayer.setVolume(0.0f, 0.0f);
                subscribeVideoBWeekActivity.muted = Boolean.TRUE;
                subscribeVideoBWeekActivity.muteButton.setImageResource(2131689571);
                // Repeats the first branch's steps on the week screen's fields, hiding
                // videoBackground.
                subscribeVideoBWeekActivity.videoBackground.setVisibility(View.INVISIBLE);
                return;
        }
    }

    public VideoPreparedDispatcher(BaseBillingActivity baseBillingActivity, int i) {
        this.kind = i;
        this.activity = baseBillingActivity;
    }
}
