/*
 * Shows a month/year subscription screen with the year plan preselected. A SubscribeDialog catches
 * the first close tap or back press. initViews builds that dialog, fills the price texts from
 * getPrice("week_style_3", ...), and starts billing tagged "b1". The first exit attempt releases
 * billing, sets isShowSubDialog and shows the dialog; the next one leaves through exitToMain.
 * onDestroy dismisses a showing dialog and releases billing.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.week.style3;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.android.billingclient.api.o000Oo0_2;
import com.applovin.exoplayer2.a.o00Ooo_2;
import com.github.dranorix.activity.FestivalCallbacks;
import com.github.dranorix.activity.AdsCallbacks;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeDialog;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

public class SubscribeWeekStyle3BActivity extends BaseBillingActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;

    /**
     * Read from the KEY_IS_FROM_START extra, defaulting to true; exitToMain opens MainActivity
     * only when it is set.
     */
    public boolean isFromStart;
    public String pageName;
    /**
     * 1 selects the month plan and 2 the year plan, as the subscribe switch in onClick reads them;
     * initViews sets 2.
     */
    public int selectedPlan = 0;
    /**
     * Progress marker: 1 after the display is logged, 2 after a subscribe click, and 3 on the
     * first destroy when that click ended with the user being VIP.
     */
    public int pageStage = -1;

    public ImageView monthCheckImage;
    public ImageView yearCheckImage;
    public RelativeLayout monthPlanLayout;
    public RelativeLayout yearPlanLayout;
    public RoundRelativeLayout subscribeButton;
    public View overlayView;
    public TextView closeTextView;
    public TextView titleText;
    public TextView monthPriceText;
    public TextView yearPriceText;
    public TextView trialDaysText;
    public ImageView closeButton;

    @Override
    public final void initViews() {
        // Inflates the layout before any findViewById call so the lookups find their views.
        setContentView(R.layout.activity_subscribe_week_style_3b);

        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);

        pageName = getResources().getString(R.string.first_sub_interface);

        closeButton = findViewById(R.id.img_close);
        subscribeButton = findViewById(R.id.rel_btn);
        closeTextView = findViewById(R.id.fl_fc);
        ConstraintLayout constraintLayout = findViewById(R.id.con_parent);
        trialDaysText = findViewById(R.id.tx_trial_days);
        yearPriceText = findViewById(R.id.tx_year_price);

        RelativeLayout loadingLayout = findViewById(R.id.rel_loading);
        overlayView = findViewById(R.id.view_overlay);

        // pageName is already assigned above, so the dialog's source gets the page string rather
        // than null. subscribeCallback is set at construction, so dismissAction is not null here.
        SubscribeDialog.Builder dialogBuilder = new SubscribeDialog.Builder(this);
        dialogBuilder.backAction = new FestivalCallbacks(this);
        dialogBuilder.dismissAction = subscribeCallback;
        dialogBuilder.source = pageName;
        subscribeDialog = dialogBuilder.build();

        monthPlanLayout = findViewById(R.id.rel_month);
        yearPlanLayout = findViewById(R.id.rel_year);
        monthCheckImage = findViewById(R.id.img_month);
        yearCheckImage = findViewById(R.id.img_year);
        titleText = findViewById(R.id.tx_title);
        monthPriceText = findViewById(R.id.tx_month_price);

        selectedPlan = 2;
        titleText.setText(getString(R.string.billing_count_hint));
        // The month line uses the str_month_trial_hint format, the year line str_billing_price,
        // each filled with that plan's price.
        monthPriceText.setText(String.format(this.getString(R.string.str_month_trial_hint), getPrice("week_style_3", BillingType.MONTH)));
        trialDaysText.setText(String.format(this.getString(R.string.str_trial_hint), "7"));
        yearPriceText.setText(String.format(this.getString(R.string.str_billing_price), getPrice("week_style_3", BillingType.YEAR)));

        monthPlanLayout.setOnClickListener(this);
        yearPlanLayout.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        closeTextView.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // For a pro user the close image is drawn at 15% opacity; it still responds to taps.
        if (UserManager.getInstance().isProUser()) {
            closeButton.setAlpha(0.15f);
        }

        initBilling(pageName, "b1", this, billingListener, subscribeCallback);
        // Logs the display event, then a second event carrying getSubPrice() as its value.
        EventLogger.logEventWithTwoParams("subscribe_page", pageName, "b1", "interaction", "display");
        EventLogger.logEventWithTwoParams("subscribe_page", pageName, "a1", "value", getSubPrice());
        pageStage = 1;
    }

    // Activity Result
    {
        // Registered in an instance initializer so it happens during construction, before STARTED
        // as registerForActivityResult requires. A VIP result opens MainActivity regardless of
        // isFromStart; otherwise exitToMain runs.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (App.isVip()) {
                        showToast(getResources().getString(R.string.sub_6day_tips));
                        try {
                            Intent mainIntent = new Intent(this, MainActivity.class);
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mainIntent);
                            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                    } else {
                        exitToMain();
                    }
                });
    }

    public final void exitToMain() {
        try {
            if (isFromStart) {
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the try, so the screen finishes even if starting MainActivity fails.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            // The first close releases billing and shows the dialog; isShowSubDialog makes every
            // later close go straight to exitToMain.
            if (!isShowSubDialog) {
                releaseBilling(this);
                isShowSubDialog = true;
                subscribeDialog.show();
            } else {
                exitToMain();
            }
        } else if (view == monthPlanLayout) {
            // Only the check images change here; the price texts keep the values set in initViews.
            selectedPlan = 1;
            monthCheckImage.setImageResource(R.drawable.bg_sub_week1_selected);
            yearCheckImage.setImageResource(R.drawable.bg_sub_week1_normal);
        } else if (view == yearPlanLayout) {
            selectedPlan = 2;
            monthCheckImage.setImageResource(R.drawable.bg_sub_week1_normal);
            yearCheckImage.setImageResource(R.drawable.bg_sub_week1_selected);
        } else if (view == subscribeButton) {
            switch (selectedPlan) {
                case 1:
                    // When billing is not ready, it is restarted and the method returns before
                    // logging, so pageStage stays 1.
                    if (!billingReady) {
                        initBilling(pageName, "b1", this, billingListener, subscribeCallback);
                        showToast("Billing System is busy, Please wait a moment.");
                        return;
                    }
                    launchPurchase("week_style_3", this, BillingType.MONTH);
                    break;
                case 2:
                    if (!billingReady) {
                        initBilling(pageName, "b1", this, billingListener, subscribeCallback);
                        showToast("Billing System is busy, Please wait a moment.");
                        return;
                    }
                    launchPurchase("week_style_3", this, BillingType.YEAR);
                    break;
            }
            // Reached after a purchase launch, and also when selectedPlan matches neither case.
            EventLogger.logEventWithTwoParams("subscribe_page", pageName, "b1", "interaction", "click");
            pageStage = 2;
        } else if (view == closeTextView) {
            // Only the value 3 shows sub_6day_tips and leaves after 2000 ms; any other value shows
            // sub_7day_tips and stays.
            long remainDay = androidx.core.graphics.OooO00o_2.OooO00o();
            if (remainDay == 3) {
                showToast(getResources().getString(R.string.sub_6day_tips));
                App.postDelayed(() -> {
                    // The delayed task may fire after destruction, so it checks isDestroyed before
                    // exiting.
                    if (isDestroyed()) return;
                    exitToMain();
                }, 2000);
            } else {
                showToast(getResources().getString(R.string.sub_7day_tips));
            }
        }
    }

    /**
     * Built in initViews; onDestroy sets it to null only when it was showing at that moment.
     */
    public SubscribeDialog subscribeDialog;

    /**
     * Set once the dialog has been shown; it is never reset, so the dialog appears at most once
     * per activity instance.
     */
    public boolean isShowSubDialog = false;

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed first.
        if (subscribeDialog != null) {
            if (subscribeDialog.isShowing()) {
                subscribeDialog.dismiss();
                subscribeDialog = null;
            }
        }
        // The flag is set on the first destroy only; pageStage becomes 3 then only if a subscribe
        // click happened and the user is VIP.
        if (!PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            //订阅成功
            if (pageStage == 2) {
                if (App.isVip()) {
                    pageStage = 3;
                }
            }
        }
        // Wrapped so an exception during release cannot prevent super.onDestroy from running.
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onBackPressed() {
        // While o000Oo0_2.OooOOOO equals 1, back presses are ignored entirely.
        if (o000Oo0_2.OooOOOO == 1) {
            return;
        }
        // Mirrors the close image: the first back shows the dialog after releasing billing, and
        // later ones exit.
        if (!isShowSubDialog) {
            releaseBilling(this);
            isShowSubDialog = true;
            subscribeDialog.show();
        } else {
            exitToMain();
        }
    }

    @Override
    public final int getLayoutResId() {
        // Returns 0 because initViews sets the layout itself through setContentView.
        return 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Passed to initBilling both in initViews and on the not-ready retry path in onClick.
     */
    public o00Ooo_2 billingListener = new o00Ooo_2(this, 4);
    /**
     * Used as the billing subscribe callback and as the dialog's dismissAction.
     */
    public AdsCallbacks subscribeCallback = new AdsCallbacks(this);
}
