/*
 * Shows a dialog that offers ways to unlock one wallpaper: watching rewarded ads, a free unlock
 * button, or subscribing. The constructor inflates and checks the layout, picks which section is
 * visible from builder.unlockType, and attaches click handlers that receive this dialog. Progress
 * is saved in PrefsManager under keys ending in the wallpaper id: either a boolean meaning fully
 * unlocked or a count of rewarded ads already watched. Both grantUnlock and the rewarded-ad
 * callback write that state, then dismiss the dialog, then run builder.onUnlockAction.
 * onPurchaseClicked sends the user either to a subscription page or into a billing purchase
 * through the builder's activity.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.unlock;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.android.billingclient.api.o000Oo0_2;
import com.applovin.exoplayer2.OooOo00_2;
import com.applovin.exoplayer2.i.OooO00o_2;
import com.github.dranorix.beans.ResponseFestival;
import com.google.android.exoplayer2.o000O000_2;
import com.google.android.exoplayer2.o000_2;
import com.google.android.exoplayer2.ui.o00oO0o_2;
import com.quarolor.fantasy.today.adplatform.rewarded.BaseRewardedAdUtils;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.RewardAdLoadingDialog;
import com.quarolor.fantasy.today.utils.AdRulesUtils;

import adcache.AdRequestCallback;

import ads.model.info.AdDispatcher;
import ads.model.info.BaseAdLoader2;

import app.binding.TitledRelativeBinding;

import app.ui.listeners2.DispatchClickListener;

import app.search.SearchClickListener;

import app.background2.PlanConfigKt;
import app.background2.PrefsManager;
import app.background2.SubscribeRouter;

import app.analytics.EventLogger;

import app.common.FestivalUtils;

import app.ui.feedback.ViewTouchUtils;

import app.tasks.CallbackDispatcher;

import app.screen.ScreenSize;

import org.apache.commons.R;

/**
 * Builder.build() passes the builder's activity both as the owner and inside the builder. The
 * constructor reads builder.unlockType, and for types 1 and 3 it also reads builder.wallpaper, so
 * these should be set before building.
 */
public final class RingtoneUnlockDialog extends Dialog {
    public Activity ownerActivity;
    public View freeUnlockView;
    public View adUnlockView;
    public View proUnlockView;
    public TextView unlockCountText;
    public View lockedOverlay;
    public View previewImage;
    public View closeButton;
    public LinearLayout freeLayout;
    public LinearLayout proLayout;



    public RingtoneUnlockDialog(@NonNull Activity ownerActivity, Builder builder) {
        super(ownerActivity, R.style.CustomDialog);
        this.builder = builder;
        this.ownerActivity = ownerActivity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is inflated without a parent, and setContentView attaches it further down.
        View root = getLayoutInflater().inflate(2131558560, null, false);
        // Every required child view must exist before the binding is created
        int missingId;
        // Each check stores the id in missingId before the lookup. A break therefore leaves
        // missingId naming the first absent view, and binding stays null, which leads to the throw
        // below. Only five of the views found here go into the binding; the rest are fetched again
        // after setContentView.
        requiredViews:
        {
            missingId = R.id.proLayout;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = R.id.freeLayout;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = 2131362033;
            View tipView = ViewBindings.findChildViewById(root, missingId);
            if (tipView == null) break requiredViews;
            missingId = com.ironsource.sdk.mediation.R.id.btnClose;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = R.id.unlockCountText;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = R.id.freeUnlockView;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = R.id.adUnlockView;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = R.id.proUnlockView;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = R.id.lockedOverlay;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = 2131362202;
            ConstraintLayout tipLayout = ViewBindings.findChildViewById(root, missingId);
            if (tipLayout == null) break requiredViews;
            missingId = 2131362442;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = 2131362491;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = 2131362545;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = R.id.previewImage;
            if (ViewBindings.findChildViewById(root, missingId) == null) break requiredViews;
            missingId = 2131363230;
            TextView tipFirstText = ViewBindings.findChildViewById(root, missingId);
            if (tipFirstText == null) break requiredViews;
            missingId = 2131363275;
            TextView tipSecondText = ViewBindings.findChildViewById(root, missingId);
            if (tipSecondText == null) break requiredViews;
            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            binding = new TitledRelativeBinding((RelativeLayout) root, tipView, tipLayout, tipFirstText, tipSecondText);
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // Dialog.findViewById searches the content view, so the lookups below must stay after this
        // call.
        setContentView(root);
        freeUnlockView = findViewById(R.id.freeUnlockView);
        adUnlockView = findViewById(R.id.adUnlockView);
        proUnlockView = findViewById(R.id.proUnlockView);
        unlockCountText = findViewById(R.id.unlockCountText);
        lockedOverlay = findViewById(R.id.lockedOverlay);
        previewImage = findViewById(R.id.previewImage);
        closeButton = findViewById(com.ironsource.sdk.mediation.R.id.btnClose);
        freeLayout = findViewById(R.id.freeLayout);
        proLayout = findViewById(R.id.proLayout);
        // Types 1 and 3 offer the ad or pro choices, and types 2 and 4 show only the free unlock
        // view. Any other value keeps the visibility the layout was inflated with.
        switch (builder.unlockType) {
            case 1:
            case 3: {
                boolean adDisabled = AdRulesUtils.isAdDisabled();
                // When ads are disabled or o000Oo0_2.OooO0oo is 0, the rewarded section is hidden
                // and only the pro section is shown.
                if (adDisabled || o000Oo0_2.OooO0oo == 0) {
                    freeLayout.setVisibility(View.GONE);
                    freeUnlockView.setVisibility(View.GONE);
                    proLayout.setVisibility(View.VISIBLE);
                } else {
                    PrefsManager.getInstance().getInt(KEY_USER_HAS_REWARDED, 0);
                    freeLayout.setVisibility(View.VISIBLE);
                    freeUnlockView.setVisibility(View.GONE);
                    proLayout.setVisibility(View.GONE);
                    // This is the number of rewarded unlocks already counted for this wallpaper,
                    // or 0 if none is stored.
                    int unlockTimeOld = PrefsManager.getInstance().getInt(KEY_UNLOCK_TIME + builder.wallpaper.getWallpagerId(), 0);
                    // && binds tighter than ||, so the generic text is shown when the wallpaper
                    // needs at most one unlock, or pickPlan38 is 0 (the mode that stores a boolean
                    // rather than a count), or no progress has been saved.
                    if (builder.wallpaper != null && builder.wallpaper.getUnlockTime() <= 1 || PlanConfigKt.pickPlan38() == 0 || unlockTimeOld == 0) {
                        unlockCountText.setText(getContext().getResources().getString(R.string.stranded));

                    } else {
                        // For example, with an unlock time of 3 and a stored 1, the remainder is 2
                        // and the formatted string gets "2". With a stored 2 the remainder is 1
                        // and the one-more-time text is used.
                        int remainTime = builder.wallpaper.getUnlockTime() - unlockTimeOld;
                        if (remainTime == 1) {
                            unlockCountText.setText(getContext().getResources().getString(R.string.one_more_time));

                        } else {
                            unlockCountText.setText(String.format(getContext().getResources().getString(R.string.low_rate_more_time), String.valueOf(remainTime)));
                        }
                    }

                    if (PlanConfigKt.isRewardDialogEnabled(0)) {
                        // The tip is only shown while notifications are not allowed
                        if ((Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(ownerActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)) {
                            binding.contentLayout.setVisibility(View.VISIBLE);

                            try {
                                // The remote string is split on ';' and its third and fourth parts
                                // become the subtitle and title. With fewer than four parts the
                                // texts stay as inflated. Any exception, such as the string being
                                // null, falls back to the resource strings.
                                String [] list = o000Oo0_2.OoooOo0.split(";");
                                if(list.length >=4){
                                    binding.subtitleText.setText(list[2]);
                                    binding.titleText.setText(list[3]);
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                                binding.subtitleText.setText(ownerActivity.getString(R.string.allow_permission));
                                binding.titleText.setText(ownerActivity.getString(R.string.low_rate_app_open));
                            }
                            binding.contentLayout.setOnClickListener(new WallpaperSubDialog$1(this, ownerActivity));
                        }
                    }
                }
            }
            break;
            case 2:
            case 4: {
                freeLayout.setVisibility(View.GONE);
                freeUnlockView.setVisibility(View.VISIBLE);
                proLayout.setVisibility(View.GONE);
            }
            break;
        }
        if (UserManager.getInstance().isProUser()) {
            // The DAY value buckets install age: 0 days gives "1", 6 days gives "7", and anything
            // over 7 gives "8".
            EventLogger.logEventWithParam("S_SUB_SHOW", "DAY", (AppConfig.getInstallDays() > 7L ? "8" : String.valueOf((AppConfig.getInstallDays() + 1L))));
        }

        // Each button gets a press effect first and then a click handler built around this dialog.
        closeButton.setOnClickListener(new o00oO0o_2(this, 1));
        ViewTouchUtils.applyPressEffect(freeUnlockView);
        freeUnlockView.setOnClickListener(new DispatchClickListener(this, 1));
        ViewTouchUtils.applyPressEffect(adUnlockView);
        adUnlockView.setOnClickListener(new SearchClickListener(this, 1));
        ViewTouchUtils.applyPressEffect(proUnlockView);
        proUnlockView.setOnClickListener(new ActionClickListener(this, 0));
        unlockCountText.setOnClickListener(new RewardUnlockClickListener(this, ownerActivity, builder));
        if (UserManager.getInstance().isProUser()) {
            closeButton.setAlpha(0.15f);
        }
        // The width is 80% of ScreenSize.width, so a 1080-pixel screen gives 864. The height wraps
        // the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenSize.width * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(params);
    }

    /**
     * Marks the wallpaper as fully unlocked without counting ads. In mode 0 the boolean key is
     * set; otherwise the stored count is set to the wallpaper's unlock time, so the remainder the
     * constructor computes becomes 0. The dialog is then dismissed and onUnlockAction runs last.
     */
    public static void grantUnlock(RingtoneUnlockDialog dialog) {
        if (PlanConfigKt.pickPlan38() == 0) {
            PrefsManager.getInstance().putBoolean(KEY_IS_RINGTONE_UNLOCK + dialog.builder.wallpaper.getWallpagerId(), true);
        } else {
            PrefsManager.getInstance().putInt(KEY_UNLOCK_TIME + dialog.builder.wallpaper.getWallpagerId(), dialog.builder.wallpaper.getUnlockTime());
        }
        dialog.dismissSafely();
        if (dialog.builder.onUnlockAction != null) {
            dialog.builder.onUnlockAction.call();
        }
    }

    /**
     * Dismisses only while the builder's activity exists and is neither destroyed nor finishing.
     * Otherwise the call does nothing.
     */
    public final void dismissSafely() {
        Builder builder = this.builder;
        if (builder.activity != null
                && !builder.activity.isDestroyed()
                && !builder.activity.isFinishing()) {
            dismiss();
        }
    }


    @Override
    public final void show() {
        // The billing setup runs after the window is shown, and only when isProUser returns true.
        super.show();
        if (UserManager.getInstance().isProUser()) {
            this.builder.activity.initBilling("ringtone_pop ", "b1",
                    ownerActivity,
                    OooOo00_2.OooO,
                    new CallbackDispatcher(this, 3));
        }

    }


    /**
     * Holds everything the dialog reads. The activity is needed for billing and for dismissSafely,
     * and the wallpaper for the unlock keys. Both actions are optional because every call site
     * checks them for null.
     */
    public final static class Builder {

        public BaseBillingActivity activity;
        public WallPaper wallpaper;
        public Action0 onCloseAction;
        public Action0 onUnlockAction;
        /**
         * 1 or 3 selects the rewarded or pro layout, and 2 or 4 selects the free unlock view.
         */
        public int unlockType;

        public Builder(BaseBillingActivity baseActivity) {
            this.activity = baseActivity;
        }


        public final RingtoneUnlockDialog build() {
            return new RingtoneUnlockDialog(this.activity, this);
        }
    }

    public Builder builder;
    public TitledRelativeBinding binding;
    /**
     * Both the count key and the boolean key are followed by the wallpaper id, so progress is kept
     * per wallpaper.
     */
    private static final String KEY_UNLOCK_TIME = "key_unlock_time_";
    private static final String KEY_USER_HAS_REWARDED = "key_user_has_rewarded";
    private static final String KEY_IS_RINGTONE_UNLOCK = "KEY_IS_RINGTONE_UNLOCK";
    public static final int DEFAULT_STATE = 0;

    /**
     * When true, onAdLoaded shows the ad as soon as it arrives. onAdShown and onNoAd clear it.
     */
    public boolean adShowPending = false;
    /**
     * The reward and close callbacks can arrive in either order. These two flags record which ones
     * have come, and unlockHandled makes sure only the second one applies the unlock, and only
     * once.
     */
    public boolean rewardGranted = false;
    public boolean adCompleted = false;
    public boolean unlockHandled = false;
    public BaseRewardedAdUtils rewardedAdUtils;
    public AdDispatcher adHandler;
    public RewardAdLoadingDialog loadingDialog;
    public AdRequestCallback unlockCallback = new AdRequestCallback() {
        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdClosed() {
            // This is set before the check so that a reward arriving later can still apply the
            // unlock in onUserRewarded.
            adCompleted = true;
            if (rewardGranted && !unlockHandled
                    && ownerActivity != null && !ownerActivity.isDestroyed()) {
                unlockHandled = true;

                AdRulesUtils.recordRewardUnlock();
                // Mode 0 unlocks after one ad. Any other mode counts ads up to the wallpaper's
                // unlock time.
                if (PlanConfigKt.pickPlan38() == 0) {
                    PrefsManager.getInstance().putBoolean(KEY_IS_RINGTONE_UNLOCK + builder.wallpaper.getWallpagerId(), true);
                    dismissSafely();
                    if (builder.onUnlockAction != null) {
                        builder.onUnlockAction.call();
                    }
                } else {
                    int lastTime = PrefsManager.getInstance().getInt(KEY_UNLOCK_TIME + builder.wallpaper.getWallpagerId(), 0);
                    // For example, with an unlock time of 3 and a stored 1, the new count is 2 and
                    // the remainder 1, so the text updates and the dialog stays open. A stored 2
                    // gives a remainder of 0, so the dialog dismisses and unlocks.
                    int unlockTimeNew = lastTime + 1;
                    PrefsManager.getInstance().putInt(KEY_UNLOCK_TIME +  builder.wallpaper.getWallpagerId(), unlockTimeNew);
                    int remainUnlockTime = builder.wallpaper.getUnlockTime() - unlockTimeNew;
                    if (remainUnlockTime > 0) {
                        if (remainUnlockTime == 1) {
                            unlockCountText.setText(getContext().getResources().getString(R.string.one_more_time));
                        } else {
                            unlockCountText.setText(String.format(getContext().getResources().getString(R.string.low_rate_more_time), String.valueOf(remainUnlockTime)));
                        }
                    } else {
                        dismissSafely();
                        if (builder.onUnlockAction != null) {
                            builder.onUnlockAction.call();
                        }
                    }
                }
            }

            // The loaded ad is released after every close, rewarded or not, so the next attempt
            // needs a new load.
            if (rewardedAdUtils != null) {
                rewardedAdUtils.onDestroy();
                rewardedAdUtils = null;
            }
        }

        @Override
        public void onAdFailed() {

        }

        @Override
        public void onUserRewarded() {
            // This is recorded before the early returns so that onAdClosed can apply the unlock if
            // it arrives later.
            rewardGranted = true;
            // If the ad has not closed yet, onAdClosed does the work instead. If the unlock was
            // already handled, nothing is counted twice.
            if (!adCompleted || unlockHandled) {
                return;
            }

            if (ownerActivity == null || ownerActivity.isDestroyed()) {
                return;
            }

            unlockHandled = true;

            AdRulesUtils.recordRewardUnlock();
            if (PlanConfigKt.pickPlan38() == 0) {
                PrefsManager.getInstance().putBoolean(KEY_IS_RINGTONE_UNLOCK + builder.wallpaper.getWallpagerId(), true);
                dismissSafely();
                if (builder.onUnlockAction != null) {
                    builder.onUnlockAction.call();
                }
            } else {
                int lastTime = PrefsManager.getInstance().getInt(KEY_UNLOCK_TIME + builder.wallpaper.getWallpagerId(), 0);
                int unlockTimeNew = lastTime + 1;
                PrefsManager.getInstance().putInt(KEY_UNLOCK_TIME +  builder.wallpaper.getWallpagerId(), unlockTimeNew);
                int remainUnlockTime = builder.wallpaper.getUnlockTime() - unlockTimeNew;
                if (remainUnlockTime > 0) {
                    if (remainUnlockTime == 1) {
                        unlockCountText.setText(getContext().getResources().getString(R.string.one_more_time));
                    } else {
                        unlockCountText.setText(String.format(getContext().getResources().getString(R.string.low_rate_more_time), String.valueOf(remainUnlockTime)));
                    }
                } else {
                    dismissSafely();
                    if (builder.onUnlockAction != null) {
                        builder.onUnlockAction.call();
                    }
                }
            }


        }

        @Override
        public void onAdShown(@Nullable String str) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            adShowPending = false;
        }

        @Override
        public void onAdLoaded(@Nullable BaseAdLoader2 baseAdLoader, @Nullable View view) {
            // Only rewarded loaders are kept; any other loader is destroyed at once.
            if (baseAdLoader instanceof BaseRewardedAdUtils) {
                rewardedAdUtils = (BaseRewardedAdUtils) baseAdLoader;
                if (adShowPending) {
                    rewardedAdUtils.show();
                }
            } else if (baseAdLoader != null) {
                baseAdLoader.onDestroy();
            }
        }

        @Override
        public void onNoAd() {
            Toast.makeText(getContext(), "onCustomFail", Toast.LENGTH_SHORT).show();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            adShowPending = false;
        }
    };

    public final void onPurchaseClicked() {
        boolean notDeepUser = !PrefsManager.getInstance().getBoolean("IS_AD_DEEP_USER", false);
        // Users for whom isProUser is false, or for whom o000Oo0_2.OooO0oO is 1 and the
        // IS_AD_DEEP_USER flag is not set, go to the video subscription page instead of billing.
        if (!UserManager.getInstance().isProUser() || (o000Oo0_2.OooO0oO == 1 && notDeepUser)) {
            SubscribeRouter.openVideoSubscribe(ownerActivity, false, "ringtone_pop ");
        } else {
            EventLogger.logEventWithParam("S_SUB_CLICK", "DAY", (AppConfig.getInstallDays() > 7L ? "8" : String.valueOf((AppConfig.getInstallDays() + 1L))));
            // If billing is not ready it is started again, with UnlockActionWrapper as the
            // callback. That callback runs onCloseAction and then dismisses. No purchase is
            // launched on this click.
            if (!this.builder.activity.billingReady) {
                BaseBillingActivity activity = this.builder.activity;
                activity.initBilling("ringtone_pop ",
                        "b1",
                        ownerActivity,
                        OooO00o_2.OooO,
                        new UnlockActionWrapper(this));
                Toast.makeText(getContext(), "Billing System is busy, Please wait a moment.",
                        Toast.LENGTH_LONG).show();

            } else {
                // An active festival takes priority over the regular offer and buys that
                // festival's yearly product.
                ResponseFestival festival = FestivalUtils.getActiveFestival();
                if (festival != null) {
                    this.builder.activity.launchPurchase(ownerActivity,
                            festival.getFestivalYearId(),
                            "festival",
                            "page-" + festival.getFestivalName(),
                            o000_2.OooOO0,
                            o000O000_2.OooO);
                } else {
                    // Both branches buy a yearly plan; only the tag differs, "default" in mode 0
                    // and "unlock_29" otherwise.
                    int defaultState = PlanConfigKt.pickPlan38();
                    if (defaultState == 0) {
                        BaseBillingActivity activity = this.builder.activity;
                        activity.launchPurchase("default", activity, BillingType.YEAR);
                    } else {
                        BaseBillingActivity activity = this.builder.activity;
                        activity.launchPurchase("unlock_29", activity, BillingType.YEAR);
                    }
                }
            }
        }

    }


    @Override
    public void onBackPressed() {
        // super is not called, so the back key never dismisses this dialog.
        if (o000Oo0_2.OooOOOO == 1) {
            UserManager.getInstance().isProUser();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
