/*
 * A "b1" variant of the weekly offer page that adds an exit dialog: the first close or back press
 * releases billing and shows a SubscribeDialog, and only a later one leaves the page. initViews
 * builds that dialog, using paymentListener as its dismiss action, sets fixed trial lengths and
 * prices, and dims the close icon for pro users. It then starts billing and logs a display event
 * and a price event. Plan taps only change selectedPlan, which the subscribe button reads.
 * onDestroy dismisses the dialog, updates the stored flag and releases billing.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.week.style1;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.applovin.exoplayer2.a.o000Oo0_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeDialog;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import handlers2.CategoryLoadHandler;
import handlers2.CategoryErrorHandler;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

public class SubscribeWeekStyle1BActivity extends BaseBillingActivity implements View.OnClickListener{
    public static final int initMarker = 0;
    public ImageView iv_close;
    public RoundRelativeLayout btn_subscribe;
    public TextView btn_claim;
    public RelativeLayout rl_month_layout, rl_year_layout;

    public TextView txt_one_month_price, txt_one_year_price;
    public TextView txt_trial_period_month, txt_trial_period_year;
    public int selectedPlan = 0;
    private static final int INITIAL_STATE = -1;
    private static final int PAGE_SHOWN_STATE = 1;
    private static final int USER_CLICKED_SUBSCRIBE = 2;
    private static final int SUBSCRIPTION_SUCCESS_STATE = 3;
    public int subscribeState = INITIAL_STATE;
    public boolean isFromStart;
    /**
     * Set to true the first time the dialog opens and never reset, so every later close or back
     * press goes to finishToMain.
     */
    public boolean exitDialogShown;
    public View v_interval;
    /**
     * Set to null in onDestroy only when it was showing at that moment.
     */
    public SubscribeDialog exitDialog;
    public String pageSource;

    public o000Oo0_2 billingListener;
    public CategoryLoadHandler paymentListener;

    public SubscribeWeekStyle1BActivity() {
        this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback() {
                    public void onActivityResult(Object resultObject) {
                        ActivityResult result = (ActivityResult)resultObject;
                        if(App.isVip()){
                            showToast(getResources().getString(R.string.subscribe_claim_success));
                            // A successful purchase always opens the main screen
                            try {
                                Intent homeIntent = new Intent(SubscribeWeekStyle1BActivity.this, MainActivity.class);
                                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(homeIntent);
                                overridePendingTransition(R.anim.anim_alpha_in,R.anim.anim_alpha_out);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SubscribeWeekStyle1BActivity.this.finish();
                        }else {
                            finishToMain();
                        }
                    }
                });
        billingListener = new o000Oo0_2(this);
        // Passed to initBilling and also set as the dialog's dismissAction, so the same instance
        // serves both.
        paymentListener = new CategoryLoadHandler(this);
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }


    @Override
    public final void initViews() {
        setContentView(R.layout.activity_subscribe_wkk_style_1b);
        // Defaults to true when the extra is absent, which makes finishToMain open MainActivity.
        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START",true);
        pageSource = getResources().getString(R.string.subscribe_pagesource_week);
        iv_close = findViewById(R.id.iv_close);
        btn_subscribe = findViewById(R.id.btn_subscribe);
        btn_claim = findViewById(R.id.btn_claim);
        txt_one_year_price = findViewById(R.id.txt_one_year_price);
        v_interval = findViewById(R.id.v_interval);
        txt_one_month_price = findViewById(R.id.txt_one_month_price);
        // The dialog is built up front so close and back can show it at once. The builder fields
        // must be set before build().
        SubscribeDialog.Builder builder = new SubscribeDialog.Builder(this);
        builder.backAction = new CategoryErrorHandler(this);
        builder.dismissAction = paymentListener;
        builder.source = pageSource;
        exitDialog = builder.build();
        rl_month_layout = findViewById(R.id.rl_month_layout);
        rl_year_layout = findViewById(R.id.rl_year_layout);
        ImageView iv_month_select = findViewById(R.id.iv_month_select);
        ImageView iv_year_select = findViewById(R.id.iv_year_select);
        txt_trial_period_month = findViewById(R.id.txt_trial_period_month);
        TextView txt_price_per_month = findViewById(R.id.txt_price_per_month);
        txt_trial_period_year = findViewById(R.id.txt_trial_period_year);
        // The month plan is preselected, so a subscribe tap with no plan tap buys MONTH.
        selectedPlan = 1;
        txt_trial_period_month.setText(String.format(getString(R.string.subscribe_trial_period), "3"));
        txt_one_month_price.setText(String.format(getString(R.string.subscribe_one_month_price), getPrice("week_style_1", BillingType.MONTH)));
        txt_trial_period_year.setText(String.format(getString(R.string.subscribe_trial_period), "7"));
        txt_one_year_price.setText(String.format(getString(R.string.subscribe_one_price), getPrice("week_style_1", BillingType.YEAR)));

        rl_month_layout.setOnClickListener(this);
        rl_year_layout.setOnClickListener(this);
        btn_subscribe.setOnClickListener(this);
        btn_claim.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // For pro users the close icon is drawn at 0.15 alpha; it still receives clicks.
        if (UserManager.getInstance().isProUser()){
            iv_close.setAlpha(0.15f);
        }
        initBilling(pageSource,"b1",this,billingListener,paymentListener);
        EventLogger.logEventWithTwoParams("subscribe_page",pageSource,"b1","interaction","display");
        EventLogger.logEventWithTwoParams("subscribe_page",pageSource,"a1","value",getSubPrice());
        subscribeState = PAGE_SHOWN_STATE;
    }

    public final void finishToMain(){
        try {
            // When false, only finish runs and the previous screen on the back stack returns.
            if (isFromStart){
                Intent homeIntent = new Intent(this, MainActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(homeIntent);
                overridePendingTransition(R.anim.anim_alpha_in,R.anim.anim_alpha_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SubscribeWeekStyle1BActivity.this.finish();
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onBackPressed() {
        // Back is ignored entirely while the static field OooOOOO of
        // com.android.billingclient.api.o000Oo0_2 equals 1.
        if (com.android.billingclient.api.o000Oo0_2.OooOOOO == 1){
            return;
        }
            // The first back press releases billing before the dialog appears; the second one
            // leaves through finishToMain.
            if (!exitDialogShown){
                releaseBilling(this);
                exitDialogShown = true;
                exitDialog.show();
            }else {
                finishToMain();
            }
    }

    @Override
    public void onClick(View v) {
        if (v == iv_close){
            // The close icon follows the same two-step logic as back, without the static-field
            // check.
            if (!exitDialogShown){
                releaseBilling(this);
                exitDialogShown = true;
                exitDialog.show();
            }else {
                finishToMain();
            }
        }else if (v == rl_month_layout){
            // Unlike the "a1" page, a plan tap only records the choice and refreshes no text.
            selectedPlan = 1;
        }else if (v == rl_year_layout){
            selectedPlan = 2;
        }else if (v == btn_subscribe){
            if (selectedPlan == 1) {
                // If billing is not ready, billing is restarted and the method returns early. No
                // click event is logged and subscribeState stays unchanged.
                if (!billingReady) {
                    initBilling(pageSource,"b1",this,billingListener,paymentListener);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_1", this, BillingType.MONTH);
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageSource,"b1",this,billingListener,paymentListener);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_1", this, BillingType.YEAR);
            }
            EventLogger.logEventWithTwoParams("subscribe_page",pageSource, "b1","interaction","click");
            subscribeState = USER_CLICKED_SUBSCRIBE;
        }else if (v == btn_claim){
            // Succeeds only when OooO00o_2.OooO00o() returns 3. It then leaves the page 2000 ms
            // after the toast, unless the activity is already destroyed.
            if (androidx.core.graphics.OooO00o_2.OooO00o() == 3) {
                showToast(getResources().getString(R.string.subscribe_claim_success));
                App.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()){
                            return;
                        }
                        finishToMain();
                    }
                }, 2000L);
            } else {
                showToast(getResources().getString(R.string.subscribe_claim_error));
            }
        }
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
    public final void finish() {
        super.finish();
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first.
        if (exitDialog != null){
            if(exitDialog.isShowing()){
                exitDialog.dismiss();
                exitDialog = null;
            }
        }
        // The state check runs only on the first destroy where the stored flag was unset, because
        // the flag is set to true right away.
        if (!PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (subscribeState == USER_CLICKED_SUBSCRIBE) {
                if (App.isVip()) {
                    subscribeState = SUBSCRIPTION_SUCCESS_STATE;
                }
            }
        }
        // This can be a second release after the one made when the exit dialog opened. Any
        // exception is printed, so super.onDestroy still runs.
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
