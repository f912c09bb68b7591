/*
 * Serves as a close action for two video subscribe screens and as a requirements-change callback
 * for a DownloadManager, reading the one target object differently in each role. In call(), the
 * kind code picks the screen. Each branch first navigates away and then dismisses that screen's
 * dialog if it is still showing. onRequirementsStateChanged ignores the kind and hands the watcher
 * and the int to DownloadManager.OooO0O0.
 */
package app.subscribe.listeners;

import android.app.Dialog;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoBActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoBWeekActivity;

import io.bidmachine.media3.exoplayer.offline.DownloadManager;
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;

public final class DownloadRequirementsListener implements Action0, RequirementsWatcher.Listener {
    /**
     * 0 treats the target as a SubscribeVideoBActivity, and any other value as a
     * SubscribeVideoBWeekActivity.
     */
    public final int kind;

    public final Object target;

    @Override
    public final void call() {
        switch (this.kind) {
            case 0:
                SubscribeVideoBActivity activity = (SubscribeVideoBActivity) this.target;
                int i = SubscribeVideoBActivity.INITIAL_STATE;
                activity.closePage();
                Dialog dialog = activity.retainDialog;
                // The null and isShowing checks make this step do nothing when the dialog was
                // never created or is already closed. The week branch below does the same.
                if (dialog != null && dialog.isShowing()) {
                    activity.retainDialog.dismiss();
                    return;
                }
                return;
            default:
                SubscribeVideoBWeekActivity weekActivity = (SubscribeVideoBWeekActivity) this.target;
                int i2 = SubscribeVideoBWeekActivity.DEFAULT_STATE;
                weekActivity.openMainAndFinish();
                Dialog dialog2 = weekActivity.subscribeDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    weekActivity.subscribeDialog.dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // The target must be the DownloadManager here, and the int from RequirementsWatcher is
        // passed through unchanged.
        DownloadManager.OooO0O0((DownloadManager) this.target, requirementsWatcher, i);
    }

    public DownloadRequirementsListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
