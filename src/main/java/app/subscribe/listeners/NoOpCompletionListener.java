/*
 * Provides a shared, stateless completion listener that takes no action when a MediaPlayer
 * finishes, so the one INSTANCE can be reused anywhere.
 */
package app.subscribe.listeners;

import android.media.MediaPlayer;

import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;

public final class NoOpCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final NoOpCompletionListener INSTANCE = new NoOpCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer mp) {
        int i = SubscribeVideoActivity.DEFAULT_VALUE;
    }
}
