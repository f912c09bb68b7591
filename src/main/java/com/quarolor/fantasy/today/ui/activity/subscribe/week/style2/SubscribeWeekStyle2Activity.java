/*
 * Shows a subscription screen with a month plan and a year plan, and starts a purchase for the
 * plan that is chosen. initViews binds the views and fills the trial and price labels from
 * getPrice, with the year plan preselected. It also connects billing through initBilling and logs
 * a display event. onClick then switches the plan, launches the purchase or leaves the screen.
 * selectedPlan (1 month, 2 year) and subscribeState (-1 constructed, 1 shown, 2 purchase clicked,
 * 3 set in onDestroy) are shared by the handlers. Close, back and skip all leave through
 * finishToMain.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.week.style2;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.github.dranorix.activity.ActivityCallback;
import com.github.dranorix.activity.LinkClickListener;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import ads.renlarix.full.FullMaxRevenueListener;

import app.ui.listener.ClickHandler;
import app.ui.listener.LinkClickHandler;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

/**
 * One onClick handles every tap, comparing the clicked view against the stored view fields in
 * turn.
 */
public class SubscribeWeekStyle2Activity extends BaseBillingActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_STATE = 0;

    public ImageView closeButton;
    public RoundRelativeLayout subscribeButton;
    public TextView discountText;
    public TextView monthPriceText;
    public TextView yearPriceText;
    public TextView monthTrialText;
    public TextView yearTrialText;
    public TextView skipButton;
    public RelativeLayout monthPlanLayout;
    public RelativeLayout yearPlanLayout;
    public ImageView monthCheckIcon;
    public ImageView yearCheckIcon;
    public TextView agreementText;
    public TextView termsText;
    public TextView privacyText;
    public TextView helpText;
    /**
     * Created in the constructor and passed as the last argument to each initBilling call.
     */
    public ActivityCallback purchaseHandler;
    /**
     * Read from the KEY_IS_FROM_START extra, defaulting to true when the extra is absent. It
     * decides whether finishToMain opens MainActivity before finishing.
     */
    public boolean fromStart;
    public String pageName;
    public View loadingView;
    /**
     * Stays 0 only until initViews sets it to 2. Any value other than 1 or 2 makes the subscribe
     * branch launch nothing, but it still logs a click.
     */
    public int selectedPlan = 0;
    public int subscribeState = -1;
    public FullMaxRevenueListener billingConnector = new FullMaxRevenueListener(this);

    public SubscribeWeekStyle2Activity() {
        // Result callbacks must be registered before the activity starts, which is why this runs
        // in the constructor. On a result, a VIP user gets a toast and is sent to MainActivity
        // whatever fromStart says. Any other user leaves through finishToMain.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (App.isVip()) {
                    showToast(getResources().getString(2131886710));
                    try {
                        Intent intent = new Intent(SubscribeWeekStyle2Activity.this, MainActivity.class);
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
        purchaseHandler = new ActivityCallback(this, 2);
    }

    @Override
    public final int getLayoutResId() {
        // Returns 0; initViews sets the layout itself with setContentView.
        return 0;
    }

    @Override
    public final void initViews() {
        setContentView(2131558473);

        Intent intent = getIntent();
        // The default of true means a launch without the extra behaves as if it came from start.
        fromStart = intent.getBooleanExtra("KEY_IS_FROM_START", true);
        
        pageName = getResources().getString(2131886748);
        closeButton = findViewById(R.id.iv_close);
        subscribeButton = findViewById(R.id.rrl_subscribe);
        skipButton = findViewById(R.id.tv_skip);
        agreementText = findViewById(R.id.tv_agreement);
        ConstraintLayout subscribePage = findViewById(R.id.rl_subscribe_page);
        discountText = findViewById(R.id.tv_discount);

        RelativeLayout loadingLayout = findViewById(R.id.ll_loading);
        loadingView = findViewById(R.id.rl_loading);
        termsText = findViewById(R.id.tv_terms);
        privacyText = findViewById(R.id.tv_privacy);
        helpText = findViewById(R.id.tv_help);

        // Starts with the year wording (true), which matches selectedPlan = 2 set below.
        agreementText.setText(buildAgreementText(true));
        termsText.setOnClickListener(new ClickHandler(this, 2));
        privacyText.setOnClickListener(new LinkClickHandler(this, 2));
        helpText.setOnClickListener(new LinkClickListener(this, 2));
        // Without LinkMovementMethod, the ClickableSpan inside the agreement text would not
        // receive taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        monthPlanLayout = findViewById(R.id.ll_month_plan);
        yearPlanLayout = findViewById(R.id.ll_year_plan);
        monthCheckIcon = findViewById(R.id.iv_month_check);
        yearCheckIcon = findViewById(R.id.iv_year_check);
        ImageView fireIcon = findViewById(R.id.iv_fire);
        monthTrialText = findViewById(R.id.tv_month_trial);
        monthPriceText = findViewById(R.id.tv_month_price);
        yearTrialText = findViewById(R.id.tv_year_trial);
        yearPriceText = findViewById(R.id.tv_year_price);
        // The same trial format string is filled with "3" for the month plan and "7" for the year
        // plan. onClick repeats these values.
        monthTrialText.setText(String.format(getString(2131886756), "3"));
        monthPriceText.setText(String.format(getString(2131886236), getPrice("week_style_2", BillingType.MONTH)));
        yearTrialText.setText(String.format(getString(2131886756), "7"));
        yearPriceText.setText(String.format(getString(2131886236), getPrice("week_style_2", BillingType.YEAR)));
        // Year is preselected here. This must agree with the buildAgreementText(true) call above,
        // or the agreement wording would show the other plan's price.
        selectedPlan = 2;
        monthPlanLayout.setOnClickListener(this);
        yearPlanLayout.setOnClickListener(this);

        subscribeButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Billing is started with variant tag "a1". The subscribe branch in onClick checks
        // billingReady before launching a purchase.
        initBilling(pageName, "a1", this, billingConnector, purchaseHandler);
        EventLogger.logEventWithTwoParams("subscribe_page", pageName, "a1", "interaction", "display");
        EventLogger.logEventWithTwoParams("subscribe_page", pageName, "a1", "value", getSubPrice());
        // Marks the screen as shown. onClick raises this to 2 only after a purchase launch.
        subscribeState = 1;
    }


    /**
     * Joins four strings: the chosen plan's formatted price (year when checked, month otherwise)
     * and three fixed texts. Each part is coloured by offsets summed from the lengths. Example:
     * with lengths 10, 20, 8 and 15, chars 0–10 and 10–30 are white, 30–38 are blue and clickable,
     * and 38–53 are white. The offsets line up only because the format is a plain "%s%s%s%s" with
     * nothing between the parts.
     */
    public final SpannableString buildAgreementText(boolean checked) {
        String planPrice = "";
        if (checked) {
            planPrice = String.format(getString(2131886236), getPrice("week_style_2", BillingType.YEAR));
        } else {
            planPrice = String.format(getString(2131886236), getPrice("week_style_2", BillingType.MONTH));
        }
        String sub = getString(2131886225);
        String subTitle = getString(2131886227);
        String subTip = getString(2131886226);
        int priceLength = planPrice.length();
        int subLength = sub.length();
        int subTitleLength = subTitle.length();
        int subTipLength = subTip.length();

        SpannableString spannableString = new SpannableString(String.format("%s%s%s%s", planPrice, sub, subTitle, subTip));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#0050C2"));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUrl(getString(2131886458));
            }
        };

        spannableString.setSpan(whiteSpan, 0, priceLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), priceLength, priceLength + subLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(blueSpan, priceLength + subLength, priceLength + subLength + subTitleLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Covers exactly the blue subTitle range. A tap opens the URL string resource through
        // openUrl.
        spannableString.setSpan(clickableSpan, priceLength + subLength, priceLength + subLength + subTitleLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), priceLength + subLength + subTitleLength, priceLength + subLength + subTitleLength + subTipLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * Sends an ACTION_VIEW intent for the URL. If no app can handle it, startActivity throws; the
     * exception is only printed and the tap does nothing.
     */
    public final void openUrl(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * When the screen was opened from start, MainActivity is brought up first so the user lands
     * there. Otherwise the activity only finishes and shows whatever lies below it. finish runs
     * even if starting MainActivity throws.
     */
    public final void finishToMain() {
        try {
            if (fromStart) {
                Intent intent = new Intent(SubscribeWeekStyle2Activity.this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, clearing
                // the activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Called right after startActivity so that the slide-up animation applies to this
                // transition.
                overridePendingTransition(R.anim.page_slide_up_enter, R.anim.page_stay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            finishToMain();
        } else if (view == monthPlanLayout) {
            // Records plan 1 and switches the agreement wording to the month price. The labels are
            // then refilled with fresh getPrice values and made visible.
            selectedPlan = 1;
            agreementText.setText(buildAgreementText(false));
            monthPriceText.setVisibility(View.VISIBLE);
            yearPriceText.setVisibility(View.VISIBLE);
            discountText.setVisibility(View.VISIBLE);
            monthTrialText.setText(String.format(getString(2131886756), "3"));
            monthPriceText.setText(String.format(getString(2131886236), getPrice("week_style_2", BillingType.MONTH)));
            yearTrialText.setText(String.format(getString(2131886756), "7"));
            yearPriceText.setText(String.format(getString(2131886236), getPrice("week_style_2", BillingType.YEAR)));
            // Each plan change swaps the two drawables between the icons; the year branch uses the
            // opposite pair.
            monthCheckIcon.setImageResource(2131231409);
            yearCheckIcon.setImageResource(2131231408);

        } else if (view == yearPlanLayout) {
            selectedPlan = 2;
            agreementText.setText(buildAgreementText(true));
            monthPriceText.setVisibility(View.VISIBLE);
            yearPriceText.setVisibility(View.VISIBLE);
            discountText.setVisibility(View.VISIBLE);
            monthTrialText.setText(String.format(getString(2131886756), "3"));
            monthPriceText.setText(String.format(getString(2131886236), getPrice("week_style_2", BillingType.MONTH)));
            yearTrialText.setText(String.format(getString(2131886756), "7"));
            yearPriceText.setText(String.format(getString(2131886236), getPrice("week_style_2", BillingType.YEAR)));
            monthCheckIcon.setImageResource(2131231408);
            yearCheckIcon.setImageResource(2131231409);

        } else if (view == subscribeButton) {
            // Both plans use the same guard. While billingReady is false, billing is
            // re-initialised, a busy toast is shown and the method returns without logging a click
            // or changing subscribeState.
            if (selectedPlan == 1) {
                if (!billingReady) {
                    initBilling(pageName, "a1", SubscribeWeekStyle2Activity.this, billingConnector, purchaseHandler);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_2", this, BillingType.MONTH);
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageName, "a1", SubscribeWeekStyle2Activity.this, billingConnector, purchaseHandler);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_2", this, BillingType.YEAR);
            }
            // Reached after a purchase is launched, and also when selectedPlan is neither 1 nor 2.
            EventLogger.logEventWithTwoParams("subscribe_page", pageName, "a1", "interaction", "click");
            subscribeState = 2;
        } else if (view == skipButton) {
            // When this check returns 3, skip shows one message and leaves after 2000 ms. Any
            // other result only shows a different message, and the screen stays.
            if (androidx.core.graphics.OooO00o_2.OooO00o() == 3L) {
                showToast(getResources().getString(2131886710));
                App.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can fire after the activity is gone. It returns early
                        // instead of finishing a destroyed activity.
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

    /**
     * Back never uses the default behaviour; it always leaves through finishToMain.
     */
    @Override
    public final void onBackPressed() {
        finishToMain();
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
     * The block runs only while the key_begin_subscribe_is_show pref is false. It sets the pref,
     * then marks subscribeState 3 if a purchase was clicked and the user is now VIP. Billing is
     * released next, and any exception is only printed so that super.onDestroy still runs.
     */
    @Override
    public final void onDestroy() {
        if(PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false) == false) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (subscribeState == 2 && App.isVip()) {
                subscribeState = 3;
            }
        }
        try{
            releaseBilling(SubscribeWeekStyle2Activity.this);
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
