/*
 * Shows the same monthly and yearly subscription choice as the style 5 page, but the first close
 * or back press releases billing and shows a SubscribeDialog instead of leaving. A second press
 * goes to goToMainAndFinish. initViews builds that dialog, fills the plan labels, sets the monthly
 * plan as default, starts billing with the three helpers made in the constructor and logs display
 * and price events. Plan taps only move the check marks, selectedPlan picks the purchase call, and
 * purchaseState tracks display, subscribe tap and, on first destroy, confirmed VIP status.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.week.style5;

import android.content.Context;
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
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeDialog;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import app.tasks2.CrashlyticsReportCallback;

import ads.listener.AdEventHandler;

import app.play.listeners.PlayIntentAction;

import app.subscribe.week5.DelayedActionRunner;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

/**
 * 周订阅页面
 * 带弹框
 */

public class SubscribeWeekStyle5BActivity extends BaseBillingActivity implements View.OnClickListener {

    public static final int defaultCode = 0;
    public RelativeLayout yearButton;
    public RelativeLayout monthButton;
    public ImageView closeButton;
    public RoundRelativeLayout subscribeButton;
    public ImageView monthCheck;
    public ImageView yearCheck;
    public TextView monthPrice;
    public TextView yearPrice;
    public TextView monthSubtitle;
    public TextView continueButton;
    public TextView yearSubtitle;

    public int selectedPlan = 0;

    /**
     * False until the dialog has been shown once; close and back both read it, so the dialog
     * appears at most once per activity instance.
     */
    public boolean dialogShown;
    public String pageName;

    public SubscribeDialog monthYearDialog;
    public boolean isFromStart;
    public int purchaseState = -1;

    /**
     * These three are handed to initBilling, and loadHelper is also the dialog's dismiss action.
     */
    public AdEventHandler adCallback;
    public PlayIntentAction loadHelper;
    public CrashlyticsReportCallback billingHelper;
    public View footerView;

    public SubscribeWeekStyle5BActivity() {
        // Registered in the constructor, as the Activity Result API requires before STARTED; a VIP
        // result always returns to MainActivity, and any other result takes the normal close path.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (App.isVip()) {
                showToast(getResources().getString(R.string.change_success_text));
                // 订阅成功后无论来源都回到首页
                try {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            } else {
                goToMainAndFinish();
            }
        });

        adCallback = new AdEventHandler(this, 1);
        loadHelper = new PlayIntentAction(this, 1);
        billingHelper = new CrashlyticsReportCallback(this);
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final void initViews() {
        setContentView(R.layout.subscription_style5_b);
        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        pageName = getResources().getString(R.string.week_style_5);
        closeButton = findViewById(R.id.close_btn);
        subscribeButton = findViewById(R.id.subscribe_btn);
        continueButton = findViewById(R.id.continue_btn);
        // Pro users see the close button faded to 15% opacity; it still responds to taps.
        if (UserManager.getInstance().isProUser()){
            closeButton.setAlpha(0.15f);
        }

        ConstraintLayout rootLayout = findViewById(R.id.root_layout);
        yearPrice = findViewById(R.id.year_price);
        yearSubtitle = findViewById(R.id.year_subtitle);
        RelativeLayout topLayout = findViewById(R.id.top_layout);
        footerView = findViewById(R.id.buy_guard);
        // pageName must already be set at this point, since it becomes the dialog's source.
        SubscribeDialog.Builder builder = new SubscribeDialog.Builder(this);
        builder.backAction = new DelayedActionRunner(this, 0);
        builder.dismissAction = loadHelper;
        builder.source = pageName;
        monthYearDialog = builder.build();
        monthButton = findViewById(R.id.month_button);
        yearButton = findViewById(R.id.year_button);
        yearCheck = findViewById(R.id.year_check);
        monthCheck = findViewById(R.id.month_check);
        monthPrice = findViewById(R.id.month_price);
        monthSubtitle = findViewById(R.id.month_subtitle);

        selectedPlan = 1;
        // The monthly title uses the subscribe_month_3_price string with a literal "3" rather than
        // a billing price; the subtitle below still shows the billing price.
        monthPrice.setText(String.format(getString(R.string.subscribe_month_3_price),"3"));
        monthSubtitle.setText(String.format(getString(R.string.subscribe_month_subtitle), getPrice("week_style_5", BillingType.MONTH)));
        yearPrice.setText(String.format(getString(R.string.subscribe_year_price), getPrice("week_style_5", BillingType.YEAR)));
        yearSubtitle.setText(String.format(getString(R.string.subscribe_year_subtitle), getPrice("week_style_5", BillingType.YEAR)));

        monthButton.setOnClickListener(this);
        yearButton.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Billing setup and the display event use the variant tag "b1".
        initBilling(pageName, "b1", this, adCallback, loadHelper, billingHelper);

        EventLogger.logEventWithTwoParams("subscribe_page",
                pageName, "b1", "interaction", "display");


        EventLogger.logEventWithTwoParams("subscribe_page",
                pageName, "a1", "value", getSubPrice());

        purchaseState = 1;
    }

    public final void goToMainAndFinish() {
        try {
            if (isFromStart) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // 该状态下不响应返回键
        if (o000Oo0_2.OooOOOO == 1) {
            return;
        }

        // The first back press releases billing and opens the dialog; once dialogShown is true,
        // back leaves through goToMainAndFinish.
        if (!dialogShown) {
            releaseBilling(this);
            dialogShown = true;
            monthYearDialog.show();
        } else {
            goToMainAndFinish();
        }


    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            // Close follows the same two-step rule as back but is not blocked by the
            // o000Oo0_2.OooOOOO check.
            if (!dialogShown) {
                releaseBilling(this);
                dialogShown = true;
                monthYearDialog.show();
            } else {
                goToMainAndFinish();
            }
        } else if (v == monthButton) {
            // Unlike the style 5 page, plan taps only set selectedPlan and move the check marks;
            // no price text is rebuilt.
            selectedPlan = 1;
            yearCheck.setVisibility(View.INVISIBLE);
            monthCheck.setVisibility(View.VISIBLE);
        } else if (v == yearButton) {
            selectedPlan = 2;
            yearCheck.setVisibility(View.VISIBLE);
            monthCheck.setVisibility(View.INVISIBLE);
        } else if (v == subscribeButton) {
            if (selectedPlan == 1) {
                // When billing is not ready, setup restarts and the early return skips both the
                // click event and the purchaseState change.
                if (!billingReady) {
                    initBilling(pageName, "b1", this, adCallback, loadHelper, billingHelper);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }

                // The monthly plan goes through launchPurchase with BillingType.MONTH, the yearly
                // plan through launchSubscription.
                launchPurchase("week_style_5", this, BillingType.MONTH);
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageName, "b1", this, adCallback, loadHelper, billingHelper);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchSubscription(this);
            }
            EventLogger.logEventWithTwoParams("subscribe_page",
                    pageName, "b1", "interaction", "click");
            purchaseState = 2;
        } else if (v == continueButton) {
            // Only a result of 3 counts as success; success closes the page after 2000 ms unless
            // the activity has been destroyed by then.
            if (androidx.core.graphics.OooO00o_2.OooO00o() == 3L) {
                showToast(getResources().getString(R.string.change_success_text));
                App.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (isDestroyed()) {
                            return;
                        }
                        goToMainAndFinish();
                    }
                }, 2000L);
            } else {
                showToast(getResources().getString(R.string.change_failed_text));
            }
        }

    }


    @Override
    public final void finish() {
        super.finish();
    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing is dismissed before the activity's window goes away, which avoids
        // a leaked window; the reference is then cleared.
        if (monthYearDialog != null && monthYearDialog.isShowing()) {
            monthYearDialog.dismiss();
            monthYearDialog = null;
        }
        PrefsManager pm = PrefsManager.getInstance();
        // The preference flag lets this block run only on the first destroy that finds it unset,
        // upgrading purchaseState to 3 when a subscribe tap ended with VIP status.
        if (!pm.getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (purchaseState == 2 && App.isVip()) {
                purchaseState = 3;
            }
        }
        // Wrapped so that a failing releaseBilling still lets super.onDestroy run, which stays
        // last.
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Shows a long toast with the activity as context.
     */
    public final void showToast(String txt) {
        Context appContext = this;
        Toast.makeText(appContext, txt, Toast.LENGTH_LONG).show();
    }

}
