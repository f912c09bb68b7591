/*
 * Shows variant "b1" of the month/year subscription page, which differs from the "a1" page in how
 * it is left and how it is labelled. On the first close or back press it releases billing and
 * shows a SubscribeDialog instead of leaving. The next press goes through goToMainAndFinish. The
 * month headline shows a fixed "3" in the week-price pattern, and plan taps only move the check
 * marks. Purchases are still gated on billingReady and logged under "b1". subscribeState follows
 * the same -1, 1, 2, 3 steps, and onDestroy also dismisses a dialog that is still showing.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.week.style4;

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
import com.renlarix.sdk.vast.OooO0O0_2;
import com.github.dranorix.route.browser.ListenerAdapter;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeDialog;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import app.subscribe.week4.SubscribeWeek4PriceUpdater;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

public class SubscribeWeekStyle4BActivity extends BaseBillingActivity implements View.OnClickListener {
    public SubscribeWeek4PriceUpdater billingHelper;
    public RoundRelativeLayout purchaseButton;
    public String pageSource;


    public int subscribeState = -1;

    /**
     * Created in the constructor with this activity and 4. It serves as the dialog's dismissAction
     * and as the last argument to initBilling.
     */
    public OooO0O0_2 callback;

    public SubscribeWeekStyle4BActivity() {

        // Same result handling as the "a1" page: a VIP result shows success and always opens
        // MainActivity, and anything else goes through goToMainAndFinish.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (App.isVip()) {
                showToast(getResources().getString(com.adjust.volume.booster.go.R.string.upgrade_success));
                // Opens the main screen whether or not the page came from the start flow
                try {
                    Intent i = new Intent(this, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                    overridePendingTransition(com.adjust.volume.booster.go.R.anim.slide_in_right, com.adjust.volume.booster.go.R.anim.slide_out_left);
                } catch (Exception e) {e.printStackTrace();}
                finish();
            } else {
                goToMainAndFinish();
            }
        });

        billingHelper = new SubscribeWeek4PriceUpdater(this);
        callback = new OooO0O0_2(this, 4);
    }


    public static final int DEFAULT_INDEX=0;
    public boolean isFromStart;

    @Override
    public final void initViews() {
        setContentView(com.adjust.volume.booster.go.R.layout.activity_subscribe_week_style4b);
        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        pageSource = getResources().getString(com.adjust.volume.booster.go.R.string.weekly_subscribe_page_source);

        closeButton = findViewById(com.adjust.volume.booster.go.R.id.close_button);
        purchaseButton = findViewById(com.adjust.volume.booster.go.R.id.continue_button);
        dismissButton = findViewById(com.adjust.volume.booster.go.R.id.dismiss_button);

        ConstraintLayout pricePanel = findViewById(com.adjust.volume.booster.go.R.id.cl_pricetypes);
        yearPriceText = findViewById(com.adjust.volume.booster.go.R.id.year_price);
        yearDetailText = findViewById(com.adjust.volume.booster.go.R.id.year_price_detail);
        RelativeLayout contentPanel=findViewById(com.adjust.volume.booster.go.R.id.rl_content);
        overlayView = findViewById(com.adjust.volume.booster.go.R.id.overlay_view);

        // pageSource must already be set, as it is just above, because the builder copies it into
        // the dialog's source.
        SubscribeDialog.Builder builder = new SubscribeDialog.Builder(this);
        builder.backAction = new ListenerAdapter(this, 3);
        builder.dismissAction = callback;
        builder.source = pageSource;
        subscribeDialog = builder.build();

        monthPlanLayout = findViewById(com.adjust.volume.booster.go.R.id.month_button);
        yearPlanLayout = findViewById(com.adjust.volume.booster.go.R.id.yeat_button);
        yearCheck = findViewById(com.adjust.volume.booster.go.R.id.img_check1);
        monthCheck = findViewById(com.adjust.volume.booster.go.R.id.img_check2);


        monthPriceText = findViewById(com.adjust.volume.booster.go.R.id.month_price);
        monthDetailText = findViewById(com.adjust.volume.booster.go.R.id.month_price_detail);

        selectedPlan = 1;

        // The month headline fills the week pattern with the literal "3", not with a price from
        // getPrice.
        monthPriceText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_week), "3"));
        monthDetailText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_month), getPrice("week_style_4", BillingType.MONTH)));
        yearPriceText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_week_new), getPrice("week_style_4", BillingType.YEAR)));
        yearDetailText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_year), getPrice("week_style_4", BillingType.YEAR)));


        monthPlanLayout.setOnClickListener(this);
        yearPlanLayout.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // For pro users the close button is drawn at 15% opacity but stays clickable.
        if(UserManager.getInstance().isProUser())closeButton.setAlpha(0.15f);
        // Here billingHelper comes before callback in the argument list. A purchase tap repeats
        // this same call while billingReady is false.
        initBilling(pageSource, "b1", this, billingHelper, callback);
        EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "b1", "interaction", "display");
        EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "a1", "value", getSubPrice());
        subscribeState = 1;
    }


    public ImageView closeButton, monthCheck, yearCheck;
    public TextView monthPriceText, monthDetailText, yearPriceText, yearDetailText, dismissButton;
    public RelativeLayout monthPlanLayout, yearPlanLayout;
    public int selectedPlan = 0;

    public final void goToMainAndFinish() {
        try {
            if (isFromStart) {
                Intent i = new Intent(this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                overridePendingTransition(com.adjust.volume.booster.go.R.anim.slide_in_right, com.adjust.volume.booster.go.R.anim.slide_out_left);
            }
        } catch (Exception e) {e.printStackTrace();}
        finish();
    }

    /**
     * Stays false until the first close or back press shows the dialog. After that, either press
     * leaves the page.
     */
    public boolean dialogShown;
    public SubscribeDialog subscribeDialog;
    @Override
    public final void onBackPressed() {
        // While o000Oo0_2.OooOOOO equals 1, back presses are ignored entirely.
        if (o000Oo0_2.OooOOOO == 1) return;
        if (!dialogShown) {
            // Billing is released before the dialog appears. If the user later taps purchase and
            // billingReady is false, initBilling is called again.
            releaseBilling(this);
            dialogShown = true;
            subscribeDialog.show();
        } else {
            goToMainAndFinish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            if (!dialogShown) {
                releaseBilling(this);
                dialogShown = true;
                subscribeDialog.show();
            } else {
                goToMainAndFinish();
            }
        } else if (v == monthPlanLayout) {
            // Plan taps only change selectedPlan and the check marks. The price labels and the
            // rest of the page stay as initViews left them.
            selectedPlan = 1;
            yearCheck.setVisibility(View.INVISIBLE);
            monthCheck.setVisibility(View.VISIBLE);
        } else if (v == yearPlanLayout) {
            selectedPlan = 2;
            yearCheck.setVisibility(View.VISIBLE);
            monthCheck.setVisibility(View.INVISIBLE);

        } else if (v == purchaseButton) {
            // Same gating as the "a1" page. The click is logged under "b1" only when the early
            // return is not taken.
            if (selectedPlan == 1) {
                if (!billingReady) {
                    initBilling(pageSource, "b1", this, billingHelper, callback);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_4", this, BillingType.MONTH);
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageSource, "b1", this, billingHelper, callback);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_4", this, BillingType.YEAR);
            }
            EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "b1", "interaction", "click");
            subscribeState = 2;
        } else if (v == dismissButton) {
            // A value of 3 from OooO00o_2.OooO00o() shows success and leaves after 2000 ms unless
            // the activity is destroyed first. Any other value shows the failure toast.
            final long mp = androidx.core.graphics.OooO00o_2.OooO00o();
            if (mp == 3L) {
                showToast(getResources().getString(com.adjust.volume.booster.go.R.string.upgrade_success));
                App.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        goToMainAndFinish();
                    }
                }, 2000L);
            } else {
                showToast(getResources().getString(com.adjust.volume.booster.go.R.string.upgrade_failed));
            }

        }

    }


    public View overlayView;

    @Override
    public final void onDestroy() {
        // Dismisses a dialog that is still showing so its window does not outlive the activity.
        // The field is then cleared.
        if (subscribeDialog != null && subscribeDialog.isShowing()) {
            subscribeDialog.dismiss();
            subscribeDialog = null;
        }

        // Same once-only shared flag as the "a1" page, so subscribeState can become 3 only on the
        // first destroy that sees the flag unset.
        if (!PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (subscribeState == 2) {
                if (App.isVip()) {
                    subscribeState = 3;
                }
            }
        }
        try {
            releaseBilling(this);
        } catch (Exception e) {e.printStackTrace();}
        super.onDestroy();
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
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


}
