/*
 * Handles home key events for an AboutActivity. A home press finishes the activity unless a
 * recent-apps press set its homeKeyRegistered flag. In that case the next home press only clears
 * the flag.
 */
package app.ui.listener2;

import com.quarolor.fantasy.today.statistics.utils.HomeKeyDetect;
import com.quarolor.fantasy.today.ui.activity.about.AboutActivity;

public final class AboutHomeKeyListener implements HomeKeyDetect.OnHomeKeyListener {
    public final AboutActivity activity;

    public AboutHomeKeyListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHome() {
        try {
            if (this.activity.homeKeyRegistered) {
                this.activity.homeKeyRegistered = false;
                return;
            }
            this.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLock() {
    }

    @Override
    public void onRecentApps() {
        this.activity.homeKeyRegistered = true;

    }
}
