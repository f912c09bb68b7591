/*
 * Shows a centered dialog, 80% of the screen wide, that unlocks a Ring either by rewarded ads or
 * by a yearly subscription purchase. Builder carries the settings, and its type picks the layout:
 * 1 or 3 shows the reward or pro section, 2 or 4 shows the primary button. The rewarded path
 * finishes only after both the reward and close callbacks of rewardCallback have arrived, in
 * either order. Unlock progress is stored in PrefsManager under keys that end in the ring id.
 * Under plan 0 it is a boolean flag. Otherwise it is a count of rewards, checked against
 * ring.getUnlockTime().
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.unlock;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.android.billingclient.api.AppSettings;
import com.applovin.exoplayer2.BusyBillingListener;
import com.applovin.exoplayer2.CategoryRepository;
import com.applovin.exoplayer2.RingDatabaseHolder;
import com.github.dranorix.beans.ResponseFestival;
import com.google.android.exoplayer2.o00O0O_2;
import com.google.android.exoplayer2.ui.ControlClickListener;
import com.google.android.exoplayer2.ui.ViewActionClickListener;
import com.quarolor.fantasy.today.adplatform.rewarded.BaseRewardedAdUtils;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.RewardAdLoadingDialog;
import com.quarolor.fantasy.today.utils.AdRulesUtils;

import ads.model.info.AdDispatcher;
import ads.model.info.BaseAdLoader2;
import adcache.AdRequestCallback;
import app.analytics.EventLogger;
import app.background2.PlanConfigKt;
import app.background2.PrefsManager;
import app.background2.SubscribeRouter;
import app.binding.TitledRowBinding;
import app.common.FestivalUtils;
import app.crash.bridge.DeferredActionTask;
import app.ui.feedback.ViewTouchUtils;
import app.ui.listeners2.CollectionClickListener;

import billing.PopupBillingListener;

import app.screen.ScreenSize;


import org.apache.commons.R;

/**
 * Dialog that unlocks a ring either through a rewarded ad or through a subscription purchase.
 * Which of these it offers depends on config.type.
 */
public final class UnlockDialog extends Dialog {


    public static final int defaultMode;
    public AdDispatcher rewardedLoader;
    /**
     * Set in onAdLoaded when the loaded ad is a BaseRewardedAdUtils, and destroyed and cleared
     * after the reward is granted.
     */
    public BaseRewardedAdUtils rewardedAdUtils;
    /**
     * May be null, so each dismiss checks it first.
     */
    public RewardAdLoadingDialog loadingDialog;
    /**
     * When true, an ad that finishes loading is shown at once. It is cleared when an ad shows or
     * when none is available.
     */
    public boolean adLoading = false;
    /**
     * These three flags make reward completion wait for whichever of onUserRewarded and onAdClosed
     * comes last, and run at most once per dialog.
     */
    public boolean adClosed = false;
    public boolean rewardGranted = false;
    public boolean unlockHandled = false;
    public Builder config;
    /**
     * The Activity passed to the constructor. Through Builder.build() it is the same object as
     * config.activity.
     */
    public Activity hostActivity;
    public TitledRowBinding binding;

    public View primaryButton;
    public View secondaryButton;
    public View tertiaryButton;
    public TextView titleText;
    public View promoView;
    public View thumbnail;
    public View closeButton;
    public LinearLayout ringtoneLayout;
    public LinearLayout proLayout;

    static {
        defaultMode = 0;
    }

    public AdRequestCallback rewardCallback = new AdRequestCallback() {
        @Override
        public void onAdLoaded(@Nullable final BaseAdLoader2 loader, @Nullable final View view) {
            // Only rewarded loaders are kept. Any other loader type is destroyed at once.
            if (loader instanceof BaseRewardedAdUtils) {
                rewardedAdUtils = (BaseRewardedAdUtils) loader;
                // A loaded ad is shown only while the user is still waiting for it. Otherwise it
                // is kept in rewardedAdUtils.
                if (adLoading) {
                    ((BaseRewardedAdUtils) loader).show();
                }
            } else {
                if (null != loader) loader.onDestroy();
            }
        }

        @Override
        public void onAdShown(@Nullable final String message) {
            if (loadingDialog != null) loadingDialog.dismiss();
            adLoading = false;
        }

        @Override
        public void onAdFailed() {

        }

        @Override
        public void onUserRewarded() {
            rewardGranted = true;
            // The reward can arrive before or after the close callback. Completion runs here only
            // if the close has already happened.
            if (adClosed && !unlockHandled) {
                handleRewardCompletion();
            }
            // The loader is destroyed after it rewards, so a later unlock needs a new load.
            if (rewardedAdUtils != null) {
                rewardedAdUtils.onDestroy();
                rewardedAdUtils = null;
            }
        }

        @Override
        public void onAdClosed() {
            adClosed = true;
            // Mirror of onUserRewarded: completion runs here when the reward came first.
            if (rewardGranted && !unlockHandled) {
                handleRewardCompletion();
            }
        }

        @Override
        public void onNoAd() {
            Toast.makeText(getContext(), "onCustomFail", Toast.LENGTH_SHORT).show();
            if (loadingDialog != null) loadingDialog.dismiss();
            // Clearing the flag means that no ad that loads later appears on its own.
            adLoading = false;
        }

        @Override
        public void onAdClicked() {

        }
    };

    /**
     * Returns before setting unlockHandled when the host activity is gone, so nothing is persisted
     * in that case.
     */
    private void handleRewardCompletion() {
        if (hostActivity == null || hostActivity.isDestroyed()) return;
        unlockHandled = true;
        AdRulesUtils.onRewardUnlocked();
        // Plan 0 unlocks on the first reward. Other plans count rewards per ring.
        if (PlanConfigKt.pickPlan38() == 0)
            unlockRingtone(this);
        else {
            int unlockTime = PrefsManager.getInstance().getInt("key_unlock_time_" + config.ring.getRingId(), 0);
            unlockTime++;
            PrefsManager.getInstance().putInt("key_unlock_time_" + config.ring.getRingId(), unlockTime);
            // Example: getUnlockTime() is 3 and the stored count was 1. It becomes 2, unlockNeed
            // is 1, and the title shows only_more_time. On the next reward the count becomes 3 and
            // unlockNeed is 0, so the dialog closes and unlockAction runs.
            int unlockNeed = config.ring.getUnlockTime() - unlockTime;
            if (unlockNeed > 0) {
                if (unlockNeed == 1)
                    titleText.setText(getContext().getResources().getString(R.string.only_more_time));
                else
                    titleText.setText(String.format(getContext().getResources().getString(R.string.more_time), String.valueOf(unlockNeed)));
            } else {
                dismissSafely();
                if (config.unlockAction != null)
                    config.unlockAction.call();
            }
        }
    }


    /**
     * Skips dismiss while config.activity is null, finishing or destroyed, so the dialog is never
     * dismissed after its activity has been torn down.
     */
    public final void dismissSafely() {
        Activity activity = config.activity;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        dismiss();
    }

    public final void handleSubscribe() {
        // True when the IS_AD_DEEP_USER flag is false or was never stored.
        boolean isAdBan = !PrefsManager.getInstance().getBoolean("IS_AD_DEEP_USER", false);
        // Here the subscription screen opens instead of the purchase flow, and the click event
        // below is not logged.
        if (!UserManager.getInstance().isProUser() || (AppSettings.deepUserSubscribeSwitch == 1 && isAdBan)) {
            SubscribeRouter.openVideoSubscribe(hostActivity, false, "ringtone_pop ");
            return;
        }
        // Maps days since start 0 to 7 onto "1" to "8", and caps anything larger at "8". For
        // example, day 3 gives "4" and day 10 gives "8".
        String dayValue = AppConfig.getDaysSinceStart() <= 7
                ? String.valueOf(AppConfig.getDaysSinceStart() + 1)
                : "8";
        EventLogger.logEventWithParam("S_SUB_CLICK", "DAY", dayValue);

        // When billing is not ready, this tap only starts billing setup and shows a wait message.
        // The user must tap again to buy.
        if (!config.activity.billingReady) {
            config.activity.initBilling("ringtone_pop ", "b1", hostActivity, BusyBillingListener.INSTANCE, new o00O0O_2(this, 6));
            Toast.makeText(getContext(), "Billing System is busy, Please wait a moment.", Toast.LENGTH_LONG).show();
            return;
        }

        // An active festival takes precedence over the plan-based product choice.
        ResponseFestival festival = FestivalUtils.getActiveFestival();
        if (festival != null) {
            config.activity.launchPurchase(hostActivity, festival.getFestivalYearId(), "festival", "page-" + festival.getFestivalName(), RingDatabaseHolder.INSTANCE, CategoryRepository.INSTANCE);
            return;
        }

        // Plan 0 buys the "default" yearly product, and other plans buy "unlock_29". Both are
        // yearly.
        if (PlanConfigKt.pickPlan38() == 0) {
            config.activity.launchPurchase("default", config.activity, BillingType.YEAR);
        } else {
            config.activity.launchPurchase("unlock_29", config.activity, BillingType.YEAR);
        }

    }

    /**
     * Under the counting plan, the stored count is set to the ring's full getUnlockTime(), so
     * unlockNeed works out to 0. Unlock state is written before dismiss and unlockAction, so the
     * action already sees the ring as unlocked.
     */
    public static void unlockRingtone(UnlockDialog dialog) {
        // First, update unlock state
        if (PlanConfigKt.pickPlan38() == 0) {
            PrefsManager.getInstance().putBoolean("KEY_IS_RINGTONE_UNLOCK" + dialog.config.ring.getRingId(), true);
        } else {
            PrefsManager.getInstance().putInt("key_unlock_time_" + dialog.config.ring.getRingId(), dialog.config.ring.getUnlockTime());
        }

        // Second, close dialog
        dialog.dismissSafely();

        // Finally, execute unlock action
        if (dialog.config.unlockAction != null)
            dialog.config.unlockAction.call();
    }


    public UnlockDialog(@NonNull Activity context, Builder config) {
        super(context, R.style.CustomDialog);
        this.config = config;
        this.hostActivity = context;

        // Must come before setContentView, because Android rejects window feature requests after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = TitledRowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        primaryButton = findViewById(R.id.layoutBtn1);
        secondaryButton = findViewById(R.id.layoutBtn2);
        tertiaryButton = findViewById(R.id.layoutBtn3);
        titleText = findViewById(R.id.text1);
        promoView = findViewById(R.id.layoutVsRule);
        thumbnail = findViewById(R.id.imgThumb);
        closeButton = findViewById(com.ironsource.sdk.mediation.R.id.btnClose);
        ringtoneLayout = findViewById(R.id.layoutBtnUnlock);
        proLayout = findViewById(R.id.layoutPro);

        // Types other than 1 to 4 keep the visibilities that the inflated layout declares.
        int style = config.type;
        if (style == 1 || style == 3) {
            // When the reward limit is reached or reward unlock is switched off, only the pro
            // section is shown.
            if (AdRulesUtils.isRewardLimitReached() || AppSettings.rewardUnlockSwitch == 0) {
                ringtoneLayout.setVisibility(View.GONE);
                primaryButton.setVisibility(View.GONE);
                proLayout.setVisibility(View.VISIBLE);
            } else {
                PrefsManager.getInstance().getInt("key_user_has_rewarded", 0);
                ringtoneLayout.setVisibility(View.VISIBLE);
                primaryButton.setVisibility(View.GONE);
                proLayout.setVisibility(View.GONE);

                // Requires config.ring to be set, because its id is read here before any null
                // check.
                int unlockTimes = PrefsManager.getInstance().getInt("key_unlock_time_" + config.ring.getRingId(), 0);
                boolean showSpecialMsg = config.ring != null && config.ring.getUnlockTime() <= 1;
                // Shows the generic unlock_ad text when the ring needs at most one unlock, under
                // plan 0, or before any reward. Otherwise it shows the remaining count. For
                // example, getUnlockTime() 3 with 1 reward gives more_time formatted with "2".
                if (showSpecialMsg || PlanConfigKt.pickPlan38() == 0 || unlockTimes == 0) {
                    titleText.setText(getContext().getResources().getString(R.string.unlock_ad));
                } else {
                    int unlockNeed = config.ring.getUnlockTime() - unlockTimes;
                    if (unlockNeed == 1)
                        titleText.setText(getContext().getResources().getString(R.string.only_more_time));
                    else
                        titleText.setText(String.format(getContext().getResources().getString(R.string.more_time), String.valueOf(unlockNeed)));
                }

                boolean isEnabled = PlanConfigKt.isRewardDialogEnabled(0);
                if (isEnabled) {
                    // The notification promo is only shown while notifications are not yet allowed
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        isEnabled = false;
                    }
                    if (isEnabled) {
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        try {
                            // The config string needs at least four ';'-separated fields. Fields 2
                            // and 3 become subtitle and title. With fewer fields the layout's own
                            // text stays.
                            String[] split = AppSettings.notificationPromoConfig.split(";");
                            if (split.length >= 4) {
                                binding.subtitleText.setText(split[2]);
                                binding.titleText.setText(split[3]);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.subtitleText.setText(context.getString(R.string.return_notification));
                            binding.titleText.setText(context.getString(R.string.set_unlocked_ring_as_my));
                        }

                        binding.contentLayout.setOnClickListener(new RingtoneSubDialog$1(this, context));

                    }
                }

            }
        } else if (style == 2 || style == 4) {
            ringtoneLayout.setVisibility(View.GONE);
            primaryButton.setVisibility(View.VISIBLE);
            proLayout.setVisibility(View.GONE);
        }
        // Logs the show event with the same day bucket that handleSubscribe uses for clicks.
        if (UserManager.getInstance().isProUser()) {
            String dayValue = AppConfig.getDaysSinceStart() <= 7
                    ? String.valueOf(AppConfig.getDaysSinceStart() + 1)
                    : "8";
            EventLogger.logEventWithParam("S_SUB_SHOW", "DAY", dayValue);
        }

        closeButton.setOnClickListener(new ControlClickListener(this, 3));
        ViewTouchUtils.setTouchListener(primaryButton);
        primaryButton.setOnClickListener(new ViewActionClickListener(this, 2));
        ViewTouchUtils.setTouchListener(secondaryButton);
        secondaryButton.setOnClickListener(new CollectionClickListener(this, 1));
        ViewTouchUtils.setTouchListener(tertiaryButton);
        tertiaryButton.setOnClickListener(new ClickDispatcher(this, 0));
        titleText.setOnClickListener(new RewardedUnlockClickListener(this, context, config));

        if (UserManager.getInstance().isProUser()) {
            // For pro users the close button is dimmed to 15% opacity.
            closeButton.setAlpha(0.15f);
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 80% of ScreenSize.width, truncated by the int cast. For example, 1080 gives
        // 864. Height wraps the content.
        params.width = (int) (ScreenSize.width * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(params);
    }


    @Override
    public final void show() {
        // Billing setup starts only after the dialog is visible, and only for pro users.
        super.show();
        if (UserManager.getInstance().isProUser()) {
            config.activity.initBilling("ringtone_pop ", "b1", hostActivity, PopupBillingListener.INSTANCE, new DeferredActionTask(this, 2));
        }

    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Does not call super, so the back key never closes this dialog.
     */
    @Override
    public final void onBackPressed() {
        if (AppSettings.backPressSwitch == 1 && !UserManager.getInstance().isProUser()) {
        }
    }

    /**
     * Holds the dialog's settings. build() passes activity both as the dialog's context and as
     * config.activity.
     */
    public static final class Builder {
        public BaseBillingActivity activity;
        public Ring ring;
        public Action0 unlockAction;
        public Action0 dismissAction;
        public int type;

        public Builder(BaseBillingActivity activity) {
            this.activity = activity;
        }

        public final UnlockDialog build() {
            return new UnlockDialog(this.activity, this);
        }
    }
}
