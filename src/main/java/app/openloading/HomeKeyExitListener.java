package app.openloading;

import com.quarolor.fantasy.today.ui.activity.open_loading.OpenLoadingActivity;

import org.apache.commons.utils.KeyUtils;

/*
 * Listens for HOME and RECENT_APPS keys in OpenLoadingActivity.
 * Ensures the activity is properly finished when user navigates away.
 * Used as a callback for KeyUtils.OnHomeKeyListener.
 */
public final class HomeKeyExitListener implements KeyUtils.OnHomeKeyListener {

    public final OpenLoadingActivity activity;

    public HomeKeyExitListener(OpenLoadingActivity activity) {
        this.activity = activity;
    }

    /**
     * Both HOME and recent apps end the loading screen. Exceptions from finish are printed and
     * swallowed, so the key callback never throws.
     */
    @Override
    public final void onHome() {
        try {
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRecentApps() {
        try {
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Locking the screen leaves the activity running.
     */
    @Override
    public final void onLock() {
    }
}
