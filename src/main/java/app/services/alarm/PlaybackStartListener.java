/*
 * Starts a MediaPlayer once it has finished preparing, but only if the Config given at
 * construction reports that it is ready; otherwise the prepared player is left without starting.
 */
package app.services.alarm;

import android.media.MediaPlayer;

import com.quarolor.fantasy.today.services.alarm.Config;

import kotlin.jvm.internal.Intrinsics;
public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
    public final Config config;

    public PlaybackStartListener(Config config) {
        this.config = config;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        Config config = this.config;
        // Throws NullPointerException here if the listener was built with a null Config, before
        // the player is touched.
        Intrinsics.checkNotNull(config, "this$0");
        if (config.isReady()) {
            player.start();
        }

    }
}
