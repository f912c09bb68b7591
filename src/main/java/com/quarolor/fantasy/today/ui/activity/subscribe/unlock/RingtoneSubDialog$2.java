/*
 * Serves as the show callback for UnlockDialog's ad loading dialog. Once an ad wrapper exists, it
 * clears adLoading, marks the loading dialog as back-pressed, dismisses it unless the host
 * activity is destroyed, and then shows the ad.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.unlock;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.RewardAdLoadingDialog;

class RingtoneSubDialog$2 implements Action1<RewardAdLoadingDialog> {
    public final UnlockDialog dialog;
    public final UnlockDialog.Builder callback;

    @Override
    public void call(RewardAdLoadingDialog loadingDialog) {
        // With no ad wrapper yet, the call does nothing and the loading dialog stays up.
        if(RingtoneSubDialog$2.this.dialog.rewardedAdUtils != null) {
            dialog.adLoading = false;
            loadingDialog.backPressed = true;
            if (!callback.activity.isDestroyed()) {
                loadingDialog.dismissSafely();
            }
            RingtoneSubDialog$2.this.dialog.rewardedAdUtils.show();
        }
    }

    public RingtoneSubDialog$2(UnlockDialog dialog, UnlockDialog.Builder callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
