/*
 * Stores the prepared MediaPlayer on the SubscribeVideoActivity. It then loops and mutes the
 * player, marks it muted, updates the volume icon and makes videoCover invisible.
 */
package app.subscribe.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SubscribeVideoActivity activity;

    public VideoPreparedListener(SubscribeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Assigned first because the following calls go through the activity field rather than
        // through mp.
        activity.mediaPlayer = mp;
        activity.mediaPlayer.setLooping(true);
        activity.mediaPlayer.setVolume(0, 0);
        activity.isMuted = true;
        activity.imgVolume.setImageResource(2131689571);

        activity.videoCover.setVisibility(View.INVISIBLE);
    }
}
