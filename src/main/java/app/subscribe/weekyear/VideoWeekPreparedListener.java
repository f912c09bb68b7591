/*
 * Once the media player is prepared, stores it on the video weekly screen, makes it loop silently,
 * marks the volume as muted with the matching button icon, and hides the video cover.
 */
package app.subscribe.weekyear;

import android.media.MediaPlayer;

import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoWeekActivity;
import android.view.View;

public final class VideoWeekPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SubscribeVideoWeekActivity activity;

    public VideoWeekPreparedListener(SubscribeVideoWeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        SubscribeVideoWeekActivity activity = this.activity;
        activity.audioPlayer = mp;
        // With looping on, playback restarts by itself at each end.
        mp.setLooping(true);
        // Volume starts at zero on both channels, and volumeMuted records that state for the
        // volume button.
        activity.audioPlayer.setVolume(0.0F, 0.0F);
        activity.volumeMuted = Boolean.TRUE;
        activity.volumeButton.setImageResource(2131689571);
        // INVISIBLE hides the cover but keeps its space in the layout.
        activity.videoCover.setVisibility(View.INVISIBLE);
    }
}
