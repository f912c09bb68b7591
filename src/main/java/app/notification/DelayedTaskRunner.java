/*
 * One Runnable that performs one of three small deferred jobs, chosen by the kind code given at
 * construction, on an untyped target that it casts at run time. Kind 0 refits a dialog's title
 * text size, kind 1 clears a cancelled flag on a video preview activity, and any other kind hands
 * the target to BiddingBaseManager.OooO00o.
 */
package app.notification;

import android.widget.TextView;

import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import app.ui.TextAutoSizer;

public final class DelayedTaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target must be the class its kind expects, or the cast throws ClassCastException;
        // for example, kind 1 with a dialog target fails.
        switch (this.kind) {
            case 0: {
                RewardPostNotificationRequestDialog dialog = (RewardPostNotificationRequestDialog) this.target;
                // A dialog that reports itself destroyed is skipped, so no view is touched after
                // teardown.
                if (!dialog.isDestroyed()) {
                    TextView view = dialog.binding.titleText;
                    TextAutoSizer.fitTextSize(view);
                }
                return;
            }
            case 1:
                ((VideoPreviewActivity) this.target).enterAdMeta.cancelled = false;
                return;
            // Every kind other than 0 and 1, negatives included, ends up here.
            default:
                BiddingBaseManager.OooO00o((BiddingBaseManager) this.target);
                return;
        }
    }
}
