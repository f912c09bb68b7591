/*
 * One Runnable type serves two screens: the caller must pass a target whose class matches
 * taskType, or the cast throws ClassCastException. For type 0 it marks the activity's AppOpenSlot
 * as waiting to show. It then shows the ad if one is loaded, finishes the activity if the load was
 * skipped, or schedules a later check on the activity's handler.
 */
package app.openloading;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;
import com.quarolor.fantasy.today.ui.activity.open_loading.OpenLoadingActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import java.util.Objects;

import app.ads.loader.ActivityRunnable;

import app.ui.TextAutoSizer;

import app.ad.AdSettings;
import app.ad.slot.AdDisplayHelper;
import app.ad.slot.AppOpenSlot;

/*
 * Runs one of two tasks, chosen by taskType, for an OpenLoadingActivity
 * or a RewardPostNotificationRequestDialog.
 */
public final class UiRunnable implements Runnable {
    

    
    public final int taskType;
    public final BaseActivity target;
    
    public UiRunnable(BaseActivity target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: // OpenLoadingActivity: show the loaded ad or keep waiting
                OpenLoadingActivity activity = (OpenLoadingActivity) target;
                Objects.requireNonNull(activity);
                long currentTime = System.currentTimeMillis();
                AppOpenSlot request = activity.adRequest;
                // The flag is set on every pass, including the skip and retry branches, before the
                // slot's state is checked.
                request.pendingShow = true;

                if (request.ad != null) {
                    // No UI work is done once the activity is destroyed; the loaded ad stays in
                    // the slot.
                    if (!activity.isDestroyed()) {
                        GifDrawable gifDrawable = activity.gifDrawable;
                        if (gifDrawable != null) {
                            gifDrawable.stop();
                        }
                        
                        // With the feature enabled, the placeholder view is shown and
                        // ShowAdRunnable runs 2500 ms later through App.postDelayed; otherwise
                        // AdSettings.showBanner is called at once.
                        if (AdSettings.isFeatureEnabled()) {
                            activity.placeholderView.setVisibility(View.VISIBLE);
                            App.postDelayed(new OpenLoadingActivity.ShowAdRunnable(activity), 2500L);
                        } else {
                            AdSettings.showBanner(activity, activity.adRequest);
                        }
                    }
                } else if (request.skipped) {
                    activity.finish();
                } else {
                    // The retry delay is getTimeoutMillis(1) minus getTimeoutMillis(0), but at
                    // least 100 ms. For example, 3000 and 1000 give 2000 ms, while 1000 and 1500
                    // give -500, which is raised to 100.
                    activity.handler.postDelayed(
                            new ActivityRunnable(activity, 3),
                            Math.max(100L, AdDisplayHelper.getTimeoutMillis(1) - AdDisplayHelper.getTimeoutMillis(0))
                    );
                }
                break;
            default: // RewardPostNotificationRequestDialog: fit the decline button text
                RewardPostNotificationRequestDialog dialog =
                        (RewardPostNotificationRequestDialog) target;
                // Any taskType other than 0 lands here; the text is resized only while the dialog
                // is alive.
                if (!dialog.isDestroyed()) {
                    TextView tvDecline = dialog.binding.dateText;
                    TextAutoSizer.fitTextSize(tvDecline);
                }
                break;
        }
    }
}
