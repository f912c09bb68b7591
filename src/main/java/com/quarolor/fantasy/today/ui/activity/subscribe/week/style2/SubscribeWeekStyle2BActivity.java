/*
 * Shows a subscription screen with a month plan and a year plan. It fills the trial and price
 * labels once, preselects the year plan, connects billing with variant tag "b1" and launches the
 * purchase for the chosen plan. The first close or back press releases billing and shows a
 * SubscribeDialog instead of leaving. dialogShown then makes the next press exit through
 * finishToMain. selectedPlan (1 month, 2 year), subscribeState and dialogShown are shared by the
 * click handlers, onBackPressed and onDestroy.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.week.style2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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

import app.events2.DialogDisplayAction;
import app.events2.PurchaseHandler;

import app.media2.CallbackDispatcher;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

/**
 * One onClick handles every tap by comparing the clicked view against the stored view fields.
 */
public class SubscribeWeekStyle2BActivity extends BaseBillingActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_STATE = 0;

    public ImageView closeButton;
    public RoundRelativeLayout subscribeButton;
    public TextView monthPriceText;
    public TextView yearPriceText;
    public TextView monthTrialText;
    public TextView yearTrialText;
    public TextView skipButton;
    public RelativeLayout monthPlanLayout;
    public RelativeLayout yearPlanLayout;
    public ImageView monthCheckIcon;
    public ImageView yearCheckIcon;
    public PurchaseHandler billingCallback;
    /**
     * Used in two roles: as the last argument to each initBilling call and as the dialog's
     * dismissAction.
     */
    public CallbackDispatcher billingHelper;
    public boolean fromStart;
    public String pageName;
    public View loadingView;
    /**
     * Built once in initViews. onDestroy dismisses it and sets it to null if it is still showing.
     */
    public SubscribeDialog paymentDialog;
    /**
     * Stays false until the first close or back press shows the dialog. After that, the same
     * actions leave the screen.
     */
    public boolean dialogShown;
    public int selectedPlan = 0;
    public int subscribeState = -1;

    public SubscribeWeekStyle2BActivity() {
        // Registered in the constructor because result callbacks must exist before the activity
        // starts. On a result, a VIP user gets a toast and goes to MainActivity regardless of
        // fromStart. Any other user leaves through finishToMain.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (App.isVip()) {
                    showToast(getResources().getString(2131886710));
                    try {
                        Intent intent = new Intent(SubscribeWeekStyle2BActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.page_slide_up_enter, R.anim.page_stay);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                } else {
                    finishToMain();
                }
            }
        });
        billingCallback = new PurchaseHandler(this, 2);
        billingHelper = new CallbackDispatcher(this);
    }

    @Override
    public final int getLayoutResId() {
        // Returns 0; initViews calls setContentView itself.
        return 0;
    }

    @Override
    public final void initViews() {
        setContentView(2131558474);

        Intent intent = getIntent();
        // The default of true means a launch without the extra goes to MainActivity when the
        // screen is left.
        fromStart = intent.getBooleanExtra("KEY_IS_FROM_START", true);
        
        pageName = getResources().getString(2131886748);
        closeButton = findViewById(R.id.iv_close);
        subscribeButton = findViewById(R.id.rrl_subscribe);
        skipButton = findViewById(R.id.tv_skip);
        ConstraintLayout subscribePage = findViewById(R.id.rl_subscribe_page);
        yearTrialText = findViewById(R.id.tv_year_trial);
        yearPriceText = findViewById(R.id.tv_year_price);

        RelativeLayout loadingLayout = findViewById(R.id.ll_loading);
        loadingView = findViewById(R.id.rl_loading);

        // The builder reads pageName as its source, so pageName has to be loaded before this
        // point, as it is above.
        SubscribeDialog.Builder builder = new SubscribeDialog.Builder(this);
        builder.backAction = new DialogDisplayAction(this, 2);
        builder.dismissAction = billingHelper;
        builder.source = pageName;
        paymentDialog = builder.build();

        monthPlanLayout = findViewById(R.id.ll_month_plan);
        yearPlanLayout = findViewById(R.id.ll_year_plan);
        monthCheckIcon = findViewById(R.id.iv_month_check);
        yearCheckIcon = findViewById(R.id.iv_year_check);
        monthTrialText = findViewById(R.id.tv_month_trial);
        monthPriceText = findViewById(R.id.tv_month_price);
        // Year is preselected. The labels below are filled only here, because plan taps change
        // just the check icons.
        selectedPlan = 2;
        monthTrialText.setText(String.format(getString(2131886756), "3"));
        monthPriceText.setText(String.format(getString(2131886236), getPrice("week_style_2", BillingType.MONTH)));
        yearTrialText.setText(String.format(getString(2131886756), "7"));
        yearPriceText.setText(String.format(getString(2131886236), getPrice("week_style_2", BillingType.YEAR)));
        monthPlanLayout.setOnClickListener(this);
        yearPlanLayout.setOnClickListener(this);

        subscribeButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Pro users get a faded close button, which stays clickable.
        if (UserManager.getInstance().isProUser()) {
            closeButton.setAlpha(0.15F);
        }

        // Billing starts with tag "b1". The subscribe branch checks billingReady before launching
        // a purchase.
        initBilling(pageName, "b1", SubscribeWeekStyle2BActivity.this, billingCallback, billingHelper);
        EventLogger.logEventWithTwoParams("subscribe_page", pageName, "b1", "interaction", "display");
        EventLogger.logEventWithTwoParams("subscribe_page", pageName, "a1", "value", getSubPrice());
        subscribeState = 1;
    }


    /**
     * When opened from start, MainActivity is brought up first with CLEAR_TOP and SINGLE_TOP,
     * reusing an existing instance. finish runs even if that throws.
     */
    public final void finishToMain() {
        try {
            if (fromStart) {
                Intent intent = new Intent(SubscribeWeekStyle2BActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.page_slide_up_enter, R.anim.page_stay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // While the static OooOOOO of o000Oo0_2 equals 1, back is swallowed and nothing happens.
        if (o000Oo0_2.OooOOOO == 1) {
            return;
        }
        // On the first press, billing is released before the dialog appears, and the flag is set
        // so that the next press leaves.
        if (!dialogShown) {
            releaseBilling(SubscribeWeekStyle2BActivity.this);
            dialogShown = true;
            paymentDialog.show();
        } else {
            finishToMain();
        }
    }

    @Override
    public void onClick(View view) {
        // Close follows the same two-step flow as back, but without the static-field guard.
        if (view == closeButton) {
            if (!dialogShown) {
                releaseBilling(SubscribeWeekStyle2BActivity.this);
                dialogShown = true;
                paymentDialog.show();
            } else {
                finishToMain();
            }
        } else if (view == monthPlanLayout) {
            // Only the check icons change here; the price and trial labels keep the values set in
            // initViews.
            selectedPlan = 1;
            monthCheckIcon.setImageResource(2131231409);
            yearCheckIcon.setImageResource(2131231408);
        } else if (view == yearPlanLayout) {
            selectedPlan = 2;
            monthCheckIcon.setImageResource(2131231408);
            yearCheckIcon.setImageResource(2131231409);
        } else if (view == subscribeButton) {
            // Both plans use the same guard. While billingReady is false, billing is
            // re-initialised, a busy toast is shown and the method returns without logging or
            // changing subscribeState.
            if (selectedPlan == 1) {
                if (!billingReady) {
                    initBilling(pageName, "b1", SubscribeWeekStyle2BActivity.this, billingCallback, billingHelper);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_2", this, BillingType.MONTH);
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageName, "b1", SubscribeWeekStyle2BActivity.this, billingCallback, billingHelper);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_2", this, BillingType.YEAR);
            }
            // Reached after a purchase launch, and also when selectedPlan is neither 1 nor 2.
            EventLogger.logEventWithTwoParams("subscribe_page", pageName, "b1", "interaction", "click");
            subscribeState = 2;
        } else if (view == skipButton) {
            // When this check returns 3, skip shows one message and leaves after 2000 ms;
            // otherwise it only shows another message.
            if (androidx.core.graphics.OooO00o_2.OooO00o() == 3L) {
                showToast(getResources().getString(2131886710));
                App.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task may fire after the activity is destroyed, so it returns
                        // early.
                        if (isDestroyed()) {
                            return;
                        }
                        finishToMain();
                    }
                }, 2000L);
            } else {
                showToast(getResources().getString(2131886711));
            }
        }
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * A dialog still showing is dismissed first so that its window is not left attached to the
     * ending activity. Only while the key_begin_subscribe_is_show pref is false, the pref is set
     * and subscribeState becomes 3 if a purchase was clicked and the user is now VIP. Billing is
     * then released, with failures only printed.
     */
    @Override
    public final void onDestroy() {
        if (paymentDialog != null && paymentDialog.isShowing()) {
            paymentDialog.dismiss();
            paymentDialog = null;
        }
        if(PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false) == false) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (subscribeState == 2 && App.isVip()) {
                subscribeState = 3;
            }
        }
        try{
            releaseBilling(SubscribeWeekStyle2BActivity.this);
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
