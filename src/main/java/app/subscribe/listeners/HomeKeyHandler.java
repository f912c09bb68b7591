/*
 * Closes a SubscribeVideoBActivity when KeyUtils reports the home key or the recent-apps key, and
 * leaves it open on screen lock.
 */
package app.subscribe.listeners;

import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoBActivity;

import org.apache.commons.utils.KeyUtils;

public final class HomeKeyHandler implements KeyUtils.OnHomeKeyListener {
    public final SubscribeVideoBActivity activity;

    public HomeKeyHandler(SubscribeVideoBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHome() {
        try {
            // Any exception from finish() is printed and swallowed so that it never escapes the
            // key callback. onRecentApps does the same.
            activity.finish();
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public final void onRecentApps() {
        try {
            activity.finish();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Locking the screen leaves the page open.
     */
    @Override
    public final void onLock() {}
}
