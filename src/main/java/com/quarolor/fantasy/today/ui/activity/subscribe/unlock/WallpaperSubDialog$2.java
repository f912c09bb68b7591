/*
 * Serves as the show callback for RingtoneUnlockDialog's ad loading dialog. Once an ad wrapper
 * exists, it clears adShowPending, marks the loading dialog as back-pressed, dismisses it while
 * the activity is alive, and shows the ad.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.unlock;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.RewardAdLoadingDialog;

class WallpaperSubDialog$2 implements Action1<RewardAdLoadingDialog> {
    public final RingtoneUnlockDialog dialog;
    public final RingtoneUnlockDialog.Builder callback;

    @Override
    public void call(RewardAdLoadingDialog loadingDialog) {

        // If rewardedAdUtils is still null, nothing changes and the loading dialog stays on
        // screen.
        if(WallpaperSubDialog$2.this.dialog.rewardedAdUtils != null) {
            dialog.adShowPending = false;
            loadingDialog.backPressed = true;
            // Dismissal is skipped for a destroyed activity, but the ad is still shown.
            if (!callback.activity.isDestroyed()) {
                loadingDialog.dismissSafely();
            }
            WallpaperSubDialog$2.this.dialog.rewardedAdUtils.show();
        }
    }

    public WallpaperSubDialog$2(RingtoneUnlockDialog dialog, RingtoneUnlockDialog.Builder callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
