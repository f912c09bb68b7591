/*
 * Starts playback once media is prepared. It calls start on the engine's mediaPlayer field, not on
 * the player passed to the callback.
 */
package wallpaper.video;

import android.media.MediaPlayer;

import com.quarolor.fantasy.today.services.VideoWallpaperService;

public final class VideoStartListener implements MediaPlayer.OnPreparedListener {
    public final VideoWallpaperService.VideoEngine engine;

    public VideoStartListener(VideoWallpaperService.VideoEngine videoEngine) {
        this.engine = videoEngine;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.engine.mediaPlayer.start();
    }
}
