/*
 * Handles a click on the rewarded unlock option of an UnlockDialog by showing a rewarded ad, and
 * only for non-VIP users. A cached ad that is still usable is shown at once. Otherwise a loading
 * dialog opens, with show and exit callbacks that hold the dialog and its builder. The dialog's
 * reward flags are then cleared, and the dialog's AdDispatcher requests a new ad and reports back
 * to the dialog's reward callback.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.unlock;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedMax;
import com.quarolor.fantasy.today.ui.dialog.RewardAdLoadingDialog;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import java.util.Objects;

import app.play.listeners.DownloadCallbackAction;

import app.background2.PlanConfigKt;

import app.ad.AdSettings;

import ads.model.info.AdDispatcher;
import ads.model.info.BaseAdLoader2;

public final class RewardedUnlockClickListener implements View.OnClickListener {
    public final UnlockDialog unlockDialog;
    public final Activity activity;
    public final UnlockDialog.Builder builder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UnlockDialog unlockDialog = this.unlockDialog;
        Activity activity = this.activity;
        UnlockDialog.Builder builder = this.builder;
        Objects.requireNonNull(unlockDialog);
        // For VIP users no ad is involved and the click does nothing.
        if (!App.isVip()) {
            // Drop a cached MAX ad that is no longer ready to show
            if (unlockDialog.rewardedAdUtils != null && (unlockDialog.rewardedAdUtils instanceof RewardedMax)) {
                MaxRewardedAd maxRewardedAd = ((RewardedMax) unlockDialog.rewardedAdUtils).maxRewardedAd;
                if (maxRewardedAd != null && !maxRewardedAd.isReady()) {
                    unlockDialog.rewardedAdUtils.onDestroy();
                    unlockDialog.rewardedAdUtils = null;
                }
            }
            if (unlockDialog.rewardedAdUtils != null) {
                unlockDialog.rewardedAdUtils.show();
                return;
            }
            RewardAdLoadingDialog.Builder builder2 = new RewardAdLoadingDialog.Builder(activity);
            builder2.showCallback = new RingtoneSubDialog$2(unlockDialog, builder);
            builder2.exitCallback = new DownloadCallbackAction(unlockDialog, builder, 1);
            unlockDialog.loadingDialog = new RewardAdLoadingDialog(builder2.context, builder2);
            unlockDialog.loadingDialog.show();
            // The placement depends on the plan pick: 0 gives "rewarded", and any other value
            // gives "rewarded_29".
            String placement = PlanConfigKt.pickPlan125() == 0 ? "rewarded" : "rewarded_29";
            BaseAdLoader2 previousLoader = unlockDialog.rewardedAdUtils;
            if (previousLoader != null) {
                previousLoader.onDestroy();
            }
            // Reset the reward state before requesting a new ad
            unlockDialog.rewardGranted = false;
            unlockDialog.adClosed = false;
            unlockDialog.unlockHandled = false;
            AdSettings.lastPosition = AD_POSITION.NONE;
            // The dispatcher is built once per dialog and reused. Its placement and callback are
            // fixed on the first click, so a later change in the plan pick does not change the
            // placement.
            if (unlockDialog.rewardedLoader == null) {
                unlockDialog.rewardedLoader = new AdDispatcher(unlockDialog.hostActivity, placement);
                unlockDialog.rewardedLoader.callback = unlockDialog.rewardCallback;
            }
            unlockDialog.rewardedLoader.dispatchAds();
        }
    }

    public RewardedUnlockClickListener(UnlockDialog unlockDialog, Activity activity, UnlockDialog.Builder builder) {
        this.unlockDialog = unlockDialog;
        this.activity = activity;
        this.builder = builder;
    }
}
