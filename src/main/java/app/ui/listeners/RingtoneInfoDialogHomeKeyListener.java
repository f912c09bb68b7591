/*
 * Ends the ringtone info dialog when the user presses Home or opens recent apps, finishing the
 * activity and removing its whole task. The lock event is ignored.
 */
package app.ui.listeners;

import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity;

import org.apache.commons.utils.KeyUtils;

public final class RingtoneInfoDialogHomeKeyListener implements KeyUtils.OnHomeKeyListener {

    public final RingtoneInfoDialogActivity activity;

    public RingtoneInfoDialogHomeKeyListener(RingtoneInfoDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLock() {
        // NOP 无操作
    }

    @Override
    public final void onRecentApps() {
        // Exceptions from finishing are swallowed so the key callback never throws.
        try {
            activity.finishAndRemoveTask();
        } catch (Exception e) {
            // NOP 无操作
        }
    }

    @Override
    public final void onHome() {
        try {
            activity.finishAndRemoveTask();
        } catch (Exception e) {
            // NOP 无操作
        }
    }
}
