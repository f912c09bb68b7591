/*
 * Key listener that closes the video B weekly subscription screen when the user presses Home or
 * opens recent apps, and leaves it open on screen lock.
 */
package app.subscribe.weekyear;

import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoBWeekActivity;

import org.apache.commons.utils.KeyUtils;

public final class VideoWeekHomeKeyFinisher implements KeyUtils.OnHomeKeyListener {
    public final SubscribeVideoBWeekActivity activity;

    public VideoWeekHomeKeyFinisher(SubscribeVideoBWeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHome() {
        // Any exception from finish is printed and swallowed, so it never escapes the key
        // callback.
        try {
            this.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRecentApps() {
        try {
            this.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Locking the screen leaves this subscription screen open.
     */
    @Override
    public final void onLock() {
    }
}
