package app.ads.loader;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.open_loading.OpenLoadingActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import app.ad.slot.AppOpenSlot;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                endOpenAdWait((OpenLoadingActivity) this.target);
                return;
            case 5:
                showSheet((PostNotificationRequest2Dialog) this.target);
                return;
            default:
                throw new IllegalStateException("ActivityRunnable: no task " + this.kind);
        }
    }

    /**
     * The longest wait for the app-open ad is over. Unless an ad has arrived (its show is under
     * way), the show is no longer pending and the loading screen ends.
     */
    private static void endOpenAdWait(OpenLoadingActivity activity) {
        AppOpenSlot slot = activity.adRequest;
        if (slot.ad != null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        slot.pendingShow = false;
        activity.finish();
    }

    /**
     * Back on the permission screen: the sheet, hidden while the system permission prompt was up,
     * is shown again unless the screen is gone.
     */
    private static void showSheet(PostNotificationRequest2Dialog dialog) {
        if (!dialog.isDestroyed()) {
            dialog.getBinding().getRoot().setVisibility(View.VISIBLE);
        }
    }
}
