/*
 * Closes the subscribe video activity when the key listener reports a Home or Recent Apps press,
 * and does nothing on screen lock.
 */
package app.subscribe.listeners;

import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;

import org.apache.commons.utils.KeyUtils;

public final class FinishOnHomeListener implements KeyUtils.OnHomeKeyListener {
    public final SubscribeVideoActivity activity;

    @Override
    public void onHome() {
        // Exceptions from finish are caught and printed, so they do not propagate out of the key
        // callback.
        try {
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRecentApps() {
        try {
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLock() {}

    public FinishOnHomeListener(SubscribeVideoActivity activity) {
        this.activity = activity;
    }
}
