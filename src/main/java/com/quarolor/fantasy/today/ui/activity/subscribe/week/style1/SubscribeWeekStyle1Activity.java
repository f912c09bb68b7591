/*
 * Sets up a subscription offer with a month plan and a year plan, lets the user pick one, and
 * starts a purchase through the billing methods inherited from BaseBillingActivity. initViews
 * binds the views and fills in trial lengths and prices from getPrice. It then starts billing with
 * the page source and the "a1" tag, and logs a display event and a price event. onClick keeps
 * selectedPlan and the price text in step with the chosen layout, and reads selectedPlan when the
 * subscribe button is pressed. subscribeState moves from PAGE_SHOWN_STATE to
 * USER_CLICKED_SUBSCRIBE on that press, and onDestroy checks it once, with a stored flag, before
 * releasing billing.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.week.style1;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.applovin.exoplayer2.i.OooO0OO_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import app.tasks2.SubscribeScreenCallback;

import app.ads.listeners.ActionClickListener;

import handlers2.Style1ClickListener;
import handlers2.Style1SecondClickListener;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

public class SubscribeWeekStyle1Activity extends BaseBillingActivity implements View.OnClickListener{
    public ImageView iv_close;
    public RoundRelativeLayout btn_subscribe;
    public TextView btn_claim;
    public TextView txt_close_business;
    public TextView txt_privacy_policy;
    public RelativeLayout rl_month_layout, rl_year_layout;

    public TextView txt_describe,txt_price;
    public TextView txt_one_month_price, txt_one_year_price;
    public TextView txt_price_per_month, txt_trial_period_month, txt_trial_period_year;
    /**
     * Stays 0 until initViews sets it to 1. The value 1 buys the MONTH plan and 2 the YEAR plan;
     * any other value makes the subscribe button launch nothing, though it still logs the click.
     */
    public int selectedPlan = 0;
    public static final int INITIAL_STATE = -1;
    private static final int PAGE_SHOWN_STATE = 1;
    private static final int USER_CLICKED_SUBSCRIBE = 2;
    private static final int SUBSCRIPTION_SUCCESS_STATE = 3;
    /**
     * After construction, only PAGE_SHOWN_STATE, USER_CLICKED_SUBSCRIBE and
     * SUBSCRIPTION_SUCCESS_STATE are ever assigned.
     */
    public int subscribeState = INITIAL_STATE;
    /**
     * Read from the KEY_IS_FROM_START extra, defaulting to true when the extra is absent. It
     * decides whether finishToMain opens MainActivity before finishing.
     */
    public boolean isFromStart;
    public View v_interval;
    public String pageSource;

    /**
     * Created once in the constructor and passed to every initBilling call, so a retry after a
     * busy billing system reuses the same listener instances.
     */
    public OooO0OO_2 billingListener;
    public SubscribeScreenCallback paymentListener;

    public SubscribeWeekStyle1Activity() {
        // The launcher is registered in the constructor because AndroidX only accepts registration
        // before the activity is started. The returned ActivityResult is never read: the branch
        // depends only on App.isVip() at the moment the result arrives.
        this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback() {
                    public void onActivityResult(Object resultObject) {
                        ActivityResult result = (ActivityResult)resultObject;
                        if(App.isVip()){
                            showToast(getResources().getString(R.string.subscribe_claim_success));
                            // A successful purchase always opens the main screen
                            try {
                                Intent homeIntent = new Intent(SubscribeWeekStyle1Activity.this, MainActivity.class);
                                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the
                                // front and removes the activities above it, instead of stacking a
                                // second copy.
                                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(homeIntent);
                                overridePendingTransition(R.anim.anim_alpha_in,R.anim.anim_alpha_out);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Kept outside the try so the page closes even if opening the main
                            // screen throws.
                            SubscribeWeekStyle1Activity.this.finish();
                        }else {
                            finishToMain();
                        }
                    }
                });
        billingListener = new OooO0OO_2(this,1);
        paymentListener = new SubscribeScreenCallback(this,2);
    }

    @Override
    public final int getLayoutResId() {
        // The layout is set by setContentView at the start of initViews, not through this value.
        return 0;
    }


    @Override
    public final void initViews() {
        setContentView(R.layout.activity_subscribe_wkk_style_1a);
        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START",true);
        pageSource = getResources().getString(R.string.subscribe_pagesource_week);
        iv_close = findViewById(R.id.iv_close);
        btn_subscribe = findViewById(R.id.btn_subscribe);
        btn_claim = findViewById(R.id.btn_claim);
        txt_describe = findViewById(R.id.txt_describe);
        txt_price = findViewById(R.id.txt_price);
        txt_one_month_price = findViewById(R.id.txt_one_month_price);
        v_interval = findViewById(R.id.v_interval);
        txt_close_business = findViewById(R.id.txt_close_business);
        txt_privacy_policy = findViewById(R.id.txt_privacy_policy);
        // Built with the month price, which matches the month plan selected a few lines below.
        txt_price.setText(buildPriceText(true));
        txt_close_business.setOnClickListener(new ActionClickListener(this,1));
        txt_privacy_policy.setOnClickListener(new Style1ClickListener(this));
        txt_describe.setOnClickListener(new Style1SecondClickListener(this));
        // Without LinkMovementMethod, the ClickableSpan inside txt_price would not receive taps
        // and the terms link would not open.
        txt_price.setMovementMethod(LinkMovementMethod.getInstance());


        rl_month_layout = findViewById(R.id.rl_month_layout);
        rl_year_layout = findViewById(R.id.rl_year_layout);
        ImageView iv_month_select = findViewById(R.id.iv_month_select);
        ImageView iv_year_select = findViewById(R.id.iv_year_select);
        ImageView iv_select_1 = findViewById(R.id.iv_select_1);
        txt_trial_period_month = findViewById(R.id.txt_trial_period_month);
        txt_price_per_month = findViewById(R.id.txt_price_per_month);
        txt_trial_period_year = findViewById(R.id.txt_trial_period_year);
        txt_one_year_price = findViewById(R.id.txt_one_year_price);


        // The trial lengths are fixed strings, 3 for the month plan and 7 for the year plan,
        // placed into the same format resource.
        txt_trial_period_month.setText(String.format(getString(R.string.subscribe_trial_period), "3"));
        txt_one_month_price.setText(String.format(getString(R.string.subscribe_one_month_price), getPrice("week_style_1", BillingType.MONTH)));
        txt_trial_period_year.setText(String.format(getString(R.string.subscribe_trial_period), "7"));
        txt_one_year_price.setText(String.format(getString(R.string.subscribe_one_price), getPrice("week_style_1", BillingType.YEAR)));
        // The month plan is preselected, so a subscribe tap with no plan tap buys MONTH.
        selectedPlan = 1;
        rl_month_layout.setOnClickListener(this);
        rl_year_layout.setOnClickListener(this);
        btn_subscribe.setOnClickListener(this);
        btn_claim.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // Billing is started before the events are logged; the value event reports whatever
        // getSubPrice returns at this point.
        initBilling(pageSource,"a1",this,billingListener,paymentListener);
        EventLogger.logEventWithTwoParams("subscribe_page",pageSource,"a1","interaction","display");
        EventLogger.logEventWithTwoParams("subscribe_page",pageSource,"a1","value",getSubPrice());
        subscribeState = PAGE_SHOWN_STATE;
    }

    private static final String BLUE_COLOR = "#0050C2";

    // Price line, auto-renewal note, clickable terms link, cancellation note
    public final SpannableString buildPriceText(boolean v){
        // v picks the price source, true for MONTH and false for YEAR, but both are formatted with
        // the subscribe_one_month_price resource.
        String priceValue;
        if (v){
            priceValue = String.format(getString(R.string.subscribe_one_month_price), getPrice("week_style_1", BillingType.MONTH));
        }else {
            priceValue = String.format(getString(R.string.subscribe_one_month_price), getPrice("week_style_1", BillingType.YEAR));
        }
        String str1 = getString(R.string.subscribe_auto_renewal);
        String str2 = getString(R.string.subscribe_terms);
        String str3 = getString(R.string.subscribe_cancel);
        // Each length belongs to the piece before it: str1Length is the price length, str2Length
        // the renewal note, str3Length the terms, str4Length the cancel note. With lengths 10, 20,
        // 5 and 15, the terms range is 30 to 35 and the cancel range is 35 to 50.
        int str1Length = priceValue.length();
        int str2Length = str1.length();
        int str3Length = str2.length();
        int str4Length = str3.length();
        // The four pieces are joined with no separators, so any spacing must come from the string
        // resources themselves.
        SpannableString ss = new SpannableString(String.format("%s%s%s%s", priceValue, str1, str2, str3));
        ForegroundColorSpan v1 = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan v2 = new ForegroundColorSpan(Color.parseColor(BLUE_COLOR));
        ClickableSpan v3 = new ClickableSpan() {
            public final void onClick(@NonNull View widget) {
                openUrl(getString(R.string.subscribe_terms_url));
            }
        };

        ss.setSpan(v1, 0, str1Length, 18);
        ss.setSpan(v1, str1Length, str1Length + str2Length, 18);
        // The blue color and the click handler cover the same range, so the terms text both looks
        // and acts like a link to subscribe_terms_url.
        ss.setSpan(v2, str1Length + str2Length, str1Length + str2Length + str3Length, 18);
        ss.setSpan(v3, str1Length + str2Length, str1Length + str2Length + str3Length, 18);
        ss.setSpan(v1, str1Length + str2Length + str3Length, str1Length + str2Length + str3Length + str4Length, 18);
        return ss;
    }

    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        // An exception from startActivity, such as no app able to handle ACTION_VIEW for the URL,
        // is printed, so the tap does nothing instead of crashing.
        Intent intent = new Intent("android.intent.action.VIEW", uri);

        try {
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void finishToMain(){
        try {
            // When the page was not opened from the start flow, only finish runs, which returns to
            // the previous screen on the back stack.
            if (isFromStart){
                Intent homeIntent = new Intent(this, MainActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(homeIntent);
                overridePendingTransition(R.anim.anim_alpha_in,R.anim.anim_alpha_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SubscribeWeekStyle1Activity.this.finish();
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onBackPressed() {
        // Back behaves exactly like the close icon.
        finishToMain();
    }

    @Override
    public void onClick(View v) {
        if (v == iv_close){
            finishToMain();
        }else if (v == rl_month_layout){
            // Rebuilds the price line with the month price and refreshes both plan labels. The
            // year branch below differs only in selectedPlan and the buildPriceText argument.
            selectedPlan = 1;
            txt_price.setText(buildPriceText(true));
            txt_price_per_month.setVisibility(View.VISIBLE);
            txt_one_year_price.setVisibility(View.VISIBLE);
            txt_one_month_price.setVisibility(View.VISIBLE);
            txt_trial_period_month.setText(String.format(getString(R.string.subscribe_trial_period), "3"));
            txt_price_per_month.setText(String.format(getString(R.string.subscribe_one_price), getPrice("week_style_1", BillingType.MONTH)));
            txt_trial_period_year.setText(String.format(getString(R.string.subscribe_trial_period), "7"));
            txt_one_year_price.setText(String.format(getString(R.string.subscribe_one_price), getPrice("week_style_1", BillingType.YEAR)));
        }else if (v == rl_year_layout){
            selectedPlan = 2;
            txt_price.setText(buildPriceText(false));
            txt_price_per_month.setVisibility(View.VISIBLE);
            txt_one_year_price.setVisibility(View.VISIBLE);
            txt_one_month_price.setVisibility(View.VISIBLE);
            txt_trial_period_month.setText(String.format(getString(R.string.subscribe_trial_period), "3"));
            txt_price_per_month.setText(String.format(getString(R.string.subscribe_one_price), getPrice("week_style_1", BillingType.MONTH)));
            txt_trial_period_year.setText(String.format(getString(R.string.subscribe_trial_period), "7"));
            txt_one_year_price.setText(String.format(getString(R.string.subscribe_one_price), getPrice("week_style_1", BillingType.YEAR)));
        }else if (v == btn_subscribe){
            if (selectedPlan == 1) {
                // If billing is not ready, billing is restarted and the method returns early.
                // Neither the click event nor the state change is recorded, so the user has to tap
                // again.
                if (!billingReady) {
                    initBilling(pageSource,"a1",this,billingListener,paymentListener);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_1", this, BillingType.MONTH);
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageSource, "a1",this,billingListener,paymentListener);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_1", this, BillingType.YEAR);
            }
            // Reached after launchPurchase for either plan, and also when selectedPlan is neither
            // 1 nor 2.
            EventLogger.logEventWithTwoParams("subscribe_page",pageSource, "a1","interaction","click");
            subscribeState = USER_CLICKED_SUBSCRIBE;
        }else if (v == btn_claim){
            // The claim succeeds only when OooO00o_2.OooO00o() returns 3. It shows a toast and
            // leaves the page 2000 ms later; any other value shows the error toast and stays.
            if (androidx.core.graphics.OooO00o_2.OooO00o() == 3) {
                showToast(getResources().getString(R.string.subscribe_claim_success));
                App.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after the user has already left the page, so a
                        // destroyed activity skips the second navigation.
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
        // The flag is read and then set to true, so the state check below happens only on the
        // first destroy where the flag was still unset.
        if (!PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (subscribeState == USER_CLICKED_SUBSCRIBE) {
                if (App.isVip()) {
                    subscribeState = SUBSCRIPTION_SUCCESS_STATE;
                }
            }
        }
        // Any exception from releaseBilling is printed, so super.onDestroy still runs.
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
