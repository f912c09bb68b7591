/*
 * Provides two shared completion listeners, one for each video subscribe screen, with the kind
 * fixed at construction. Neither branch takes any action on completion, so when playback ends the
 * screen is left unchanged.
 */
package app.subscribe.listeners;

import android.media.MediaPlayer;

import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoBActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoBWeekActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final VideoCompletionListener subscribeVideoBInstance = new VideoCompletionListener(0);
    public static final VideoCompletionListener subscribeVideoBWeekInstance = new VideoCompletionListener(1);
    /**
     * Is 0 for subscribeVideoBInstance and 1 for subscribeVideoBWeekInstance. Any nonzero value
     * takes the second branch.
     */
    public final int kind;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                int i = SubscribeVideoBActivity.INITIAL_STATE;
                return;
            default:
                int i2 = SubscribeVideoBWeekActivity.DEFAULT_STATE;
                return;
        }
    }

    public VideoCompletionListener(int i) {
        this.kind = i;
    }
}
