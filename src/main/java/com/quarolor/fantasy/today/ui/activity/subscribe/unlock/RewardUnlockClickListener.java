/*
 * Handles a tap on the unlock button of a RingtoneUnlockDialog by showing a rewarded ad, or by
 * starting a new ad load while a loading dialog is on screen. VIP users get no response at all.
 * The listener reads and writes the dialog's shared state: rewardedAdUtils, the four progress
 * flags, loadingDialog and adHandler. When the load path runs, a WallpaperSubDialog$2 becomes the
 * loading dialog's show callback, and it presents the ad once rewardedAdUtils is set.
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

import app.tasks2.UnlockRewardCallback;

import app.background2.PlanConfigKt;

import app.ad.AdSettings;

import ads.model.info.AdDispatcher;

/**
 * The three values are captured at construction and only read in onClick.
 */
public final class RewardUnlockClickListener implements View.OnClickListener {
    public final RingtoneUnlockDialog dialog;
    public final Activity activity;
    public final RingtoneUnlockDialog.Builder callback;

    @Override
    public final void onClick(View view) {
        RingtoneUnlockDialog ringtoneDialog = this.dialog;
        Activity activity = this.activity;
        RingtoneUnlockDialog.Builder dialogBuilder = this.callback;
        // Fails fast with a NullPointerException when no dialog was given, before any of its
        // fields are touched.
        Objects.requireNonNull(ringtoneDialog);

        // For VIP users the tap is ignored: no ad is shown and no loading dialog appears.
        if (App.isVip()) {
            return;
        }

        // A Max rewarded ad that is not ready is dropped so a new one gets loaded
        if (ringtoneDialog.rewardedAdUtils != null
                && ringtoneDialog.rewardedAdUtils instanceof RewardedMax) {
            MaxRewardedAd myAd = ((RewardedMax) ringtoneDialog.rewardedAdUtils).maxRewardedAd;

            // Only a present, not-ready Max ad is dropped. A null maxRewardedAd keeps the wrapper,
            // so show() is still called on it below.
            if (myAd != null) {
                if (!myAd.isReady()) {
                    ringtoneDialog.rewardedAdUtils.onDestroy();
                    // Clearing the field sends control down the loading path instead of to show().
                    ringtoneDialog.rewardedAdUtils = null;
                }
            }
        }

        // A ready Max ad, or any non-Max wrapper, is shown at once, with no loading dialog.
        if (ringtoneDialog.rewardedAdUtils != null) {
            ringtoneDialog.rewardedAdUtils.show();
            return;
        }
        RewardAdLoadingDialog.Builder builder = new RewardAdLoadingDialog.Builder(activity);
        builder.showCallback = new WallpaperSubDialog$2(ringtoneDialog, dialogBuilder);
        builder.exitCallback = new UnlockRewardCallback(ringtoneDialog, dialogBuilder);
        ringtoneDialog.loadingDialog = new RewardAdLoadingDialog(builder.context, builder);
        ringtoneDialog.loadingDialog.show();
        // The ad position comes from the plan: a pickPlan125 value of 0 gives "rewarded", and any
        // other value gives "rewarded_29".
        String pos = PlanConfigKt.pickPlan125() == 0 ? "rewarded" : "rewarded_29";
        if (ringtoneDialog.rewardedAdUtils != null) {
            ringtoneDialog.rewardedAdUtils.onDestroy();
        }
        // All four flags are reset so that state from an earlier attempt does not leak into this
        // load.
        ringtoneDialog.rewardGranted = false;
        ringtoneDialog.adCompleted = false;
        ringtoneDialog.adShowPending = false;
        ringtoneDialog.unlockHandled = false;
        AdSettings.lastPosition = AD_POSITION.NONE;
        // The handler is built only once and then reused. Its position is fixed at creation, so if
        // pickPlan125 later returns 1 after first returning 0, this dialog still loads with
        // "rewarded".
        if (ringtoneDialog.adHandler == null) {
            ringtoneDialog.adHandler = new AdDispatcher(ringtoneDialog.ownerActivity, pos);
            ringtoneDialog.adHandler.callback = ringtoneDialog.unlockCallback;
        }
        ringtoneDialog.adHandler.dispatchAds();
    }

    /**
     * The constructor only stores the dialog, the host activity and the builder whose activity the
     * show callback checks.
     */
    public RewardUnlockClickListener(RingtoneUnlockDialog dialog, Activity activity, RingtoneUnlockDialog.Builder callback) {
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }
}
