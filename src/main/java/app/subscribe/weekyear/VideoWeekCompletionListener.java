/*
 * Shared, stateless completion listener that does nothing when playback ends.
 */
package app.subscribe.weekyear;

import android.media.MediaPlayer;

public final class VideoWeekCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * One instance can serve every player because it holds no state.
     */
    public static final VideoWeekCompletionListener INSTANCE = new VideoWeekCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Nothing to do: the player loops.
    }
}
