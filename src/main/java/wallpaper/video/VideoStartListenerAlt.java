/*
 * Works the same way as VideoStartListener: when media is prepared, it starts the engine's
 * mediaPlayer field and ignores the player passed in.
 */
package wallpaper.video;

import android.media.MediaPlayer;

import com.quarolor.fantasy.today.services.VideoWallpaperService;

public final class VideoStartListenerAlt implements MediaPlayer.OnPreparedListener {
    public final VideoWallpaperService.VideoEngine engine;

    public VideoStartListenerAlt(VideoWallpaperService.VideoEngine videoEngine) {
        this.engine = videoEngine;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.engine.mediaPlayer.start();
    }
}
