/*
 * Shows a subscription page offering a monthly and a yearly plan. It fills the plan labels and a
 * tappable price-and-terms line from the billing prices, then starts the purchase for the chosen
 * plan. initViews binds the views, sets the monthly plan as the default, starts billing with three
 * helper objects made in the constructor, and logs display and price events; onClick then handles
 * plan switching, purchase launch, closing and the continue check. selectedPlan (1 month, 2 year)
 * decides both the price wording and which purchase call runs, while purchaseState records
 * progress from display to subscribe tap to confirmed VIP. Closing, back and most outcomes end in
 * goToMainAndFinish, which returns to MainActivity only when the page was opened from the start
 * flow.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.week.style5;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import app.ui.callbacks.ActionDispatcher;

import app.ui.listener2.ActivityClickListener;
import app.ui.listener2.TypedClickListener;

import app.subscribe.listeners.SubscribeFinishHandler;

import app.subscribe.week5.SubscribeWeek5RefundClickListener;

import app.analytics.EventLogger;

import app.common.ResultHelper;

import app.background2.PrefsManager;

/**
 * 周订阅页面
 * 无弹框
 */

public class SubscribeWeekStyle5Activity extends BaseBillingActivity implements View.OnClickListener {

    public static final int defaultCode = 0;
    public String pageName;
    public RelativeLayout yearButton;
    public ImageView closeButton;
    public RelativeLayout monthButton;
    public RoundRelativeLayout subscribeButton;
    public ImageView monthCheck;
    public ImageView yearCheck;
    public TextView monthPrice;
    public TextView monthSubtitle;
    public TextView yearPrice;
    public TextView yearSubtitle;
    public TextView priceText;
    public TextView continueButton;
    public TextView termsText;
    public TextView restoreLink;
    public TextView privacyLink;
    public View footerView;

    /**
     * Passed to initBilling together with resultHelper and flowHelper; the same instance is reused
     * when a subscribe tap has to restart billing setup.
     */
    public ActionDispatcher loadCallback =
            new ActionDispatcher(this, 5);

    public TextView buyButton;



    /**
     * Read from the KEY_IS_FROM_START extra and true when the extra is absent; it decides whether
     * goToMainAndFinish opens MainActivity before finishing.
     */
    public boolean isFromStart;
    /**
     * 1 selects the monthly plan and 2 the yearly plan; it is 0 only before initViews runs, and in
     * that state a subscribe tap launches no purchase.
     */
    public int selectedPlan = 0;
    public ResultHelper resultHelper;
    public SubscribeFinishHandler flowHelper;
    /**
     * Progress marker: -1 before initViews, 1 once the page is shown, 2 after a subscribe tap that
     * passed the billing check, and 3 if onDestroy finds that tap followed by VIP status on the
     * first destroy.
     */
    public int purchaseState = -1;

    public SubscribeWeekStyle5Activity() {
        // The result callback is registered in the constructor because the Activity Result API
        // requires registration before the activity reaches STARTED. When the returned flow leaves
        // the user VIP, MainActivity is opened even if isFromStart is false; otherwise the normal
        // close path applies.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (App.isVip()) {
                showToast(getResources().getString(R.string.change_success_text));
                // 订阅成功后无论来源都回到首页
                try {
                    Intent intent = new Intent(this, MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity in this task to
                    // the front and removes activities above it instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // finish runs even if starting MainActivity threw, so the page does not stay open
                // after a successful subscription.
                finish();
            } else {
                goToMainAndFinish();
            }
        });

        // Created here, before initViews, so both exist when initBilling receives them.
        resultHelper = new ResultHelper(this, 5);
        flowHelper = new SubscribeFinishHandler(this, 1);
    }

    @Override
    public final int getLayoutResId() {
        // Returns 0 because initViews calls setContentView itself with the style 5 layout.
        return 0;
    }

    @Override
    public final void initViews() {
        setContentView(R.layout.subscription_style5);
        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        pageName = getResources().getString(R.string.week_style_5);

        closeButton = findViewById(R.id.close_btn);
        subscribeButton = findViewById(R.id.subscribe_btn);
        continueButton = findViewById(R.id.continue_btn);
        priceText = findViewById(R.id.price_text);
        ConstraintLayout rootLayout = findViewById(R.id.root_layout);
        termsText = findViewById(R.id.terms_text);
        RelativeLayout topLayout = findViewById(R.id.top_layout);
        restoreLink = findViewById(R.id.restore_link);
        privacyLink = findViewById(R.id.privacy_link);
        buyButton = findViewById(R.id.buy_btn);
        footerView = findViewById(R.id.buy_guard);
        // Starts with monthly wording, matching the default selectedPlan of 1 set further down.
        priceText.setText(buildPriceText(false));

        buyButton.setOnClickListener(new SubscribeWeek5RefundClickListener(this));

        privacyLink.setOnClickListener(new ActivityClickListener(this, 1));
        restoreLink.setOnClickListener(new TypedClickListener(this, 3));

        // LinkMovementMethod is needed for the ClickableSpan built in buildPriceText to receive
        // taps; without it the policy text would not react.
        priceText.setMovementMethod(LinkMovementMethod.getInstance());

        monthButton = findViewById(R.id.month_button);
        yearButton = findViewById(R.id.year_button);
        yearCheck = findViewById(R.id.year_check);
        monthCheck = findViewById(R.id.month_check);
        ImageView bannerImage = findViewById(R.id.banner_image);
        monthPrice = findViewById(R.id.month_price);
        monthSubtitle = findViewById(R.id.month_subtitle);
        yearPrice = findViewById(R.id.year_price);
        yearSubtitle = findViewById(R.id.year_subtitle);

        // Prices are read for the "week_style_5" page key; the same four labels are rewritten on
        // each plan tap and in refreshViews, so prices that load later still appear.
        monthPrice.setText(String.format(getString(R.string.subscribe_month_price), getPrice("week_style_5", BillingType.MONTH)));
        monthSubtitle.setText(String.format(getString(R.string.subscribe_month_subtitle), getPrice("week_style_5", BillingType.MONTH)));
        yearPrice.setText(String.format(getString(R.string.subscribe_year_price), getPrice("week_style_5", BillingType.YEAR)));
        yearSubtitle.setText(String.format(getString(R.string.subscribe_year_subtitle), getPrice("week_style_5", BillingType.YEAR)));

        selectedPlan = 1;

        monthButton.setOnClickListener(this);
        yearButton.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Billing setup uses the variant tag "a1" and the callbacks built in the constructor.
        initBilling(pageName, "a1", this, loadCallback, resultHelper, flowHelper);

        EventLogger.logEventWithTwoParams("subscribe_page",
                pageName, "a1", "interaction", "display");

        // The second event reports the price from getSubPrice under the "value" key for the same
        // page and variant.
        EventLogger.logEventWithTwoParams("subscribe_page",
                pageName, "a1", "value", getSubPrice());

        purchaseState = 1;
    }

    /**
     * Builds the priceText line from four pieces: a price sentence, the terms text, the usage-rule
     * text and a closing text. isYearly picks the yearly price string; otherwise the monthly
     * subtitle string with the monthly price is used.
     */
    public final SpannableString buildPriceText(boolean isYearly) {
        String priceStr = isYearly ? String.format(getString(R.string.subscribe_year_price), getPrice("week_style_5", BillingType.YEAR))
                : String.format(getString(R.string.subscribe_month_subtitle), getPrice("week_style_5", BillingType.MONTH));
        String part1 = getString(R.string.subscribe_terms_text);
        String part2 = getString(R.string.subscribe_price_use_rule);
        String part3 = getString(R.string.subscribe_serve);

        // Span offsets come from these lengths; each %s inserts its piece verbatim, so piece
        // boundaries in fullStr are running sums of them.
        int len1 = priceStr.length();
        int len2 = part1.length();
        int len3 = part2.length();
        int len4 = part3.length();

        String fullStr = String.format("%s%s%s%s", priceStr, part1, part2, part3);
        SpannableString spannableString = new SpannableString(fullStr);

        ForegroundColorSpan colorWhite = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan colorBlue = new ForegroundColorSpan(Color.parseColor("#0050C2"));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(@NonNull View view) {
                // Tapping the link opens the subscribe_policy_url string through openUrl.
                openUrl(getString(R.string.subscribe_policy_url));
            }
        };

        spannableString.setSpan(colorWhite, 0, len1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorWhite, len1, len1 + len2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The usage-rule piece becomes the blue, tappable link. Example: lengths 12, 20, 9 and 6
        // give the link range 32 to 41 and the closing piece 41 to 47.
        spannableString.setSpan(colorBlue, len1 + len2, len1 + len2 + len3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan, len1 + len2, len1 + len2 + len3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorWhite, len1 + len2 + len3, len1 + len2 + len3 + len4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * Opens url with an ACTION_VIEW intent; if no app can handle it or starting fails, the
     * exception is printed and nothing else happens.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts MainActivity only when the page came from the start flow, then finishes in every
     * case, including when that start throws.
     */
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
        // Back behaves exactly like the close button on this page.
        goToMainAndFinish();
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            goToMainAndFinish();
        }  else if (v == monthButton) {
            // Choosing the monthly plan rebuilds the terms line with monthly wording and moves the
            // check mark to the month option.
            selectedPlan = 1;
            priceText.setText(buildPriceText(false));
            yearCheck.setVisibility(View.INVISIBLE);
            monthCheck.setVisibility(View.VISIBLE);
            termsText.setVisibility(View.VISIBLE);
            // Labels are reloaded on every switch so prices that arrived after initViews replace
            // earlier text.
            monthPrice.setText(String.format(getString(R.string.subscribe_month_price), getPrice("week_style_5", BillingType.MONTH)));
            monthSubtitle.setText(String.format(getString(R.string.subscribe_month_subtitle), getPrice("week_style_5", BillingType.MONTH)));
            yearPrice.setText(String.format(getString(R.string.subscribe_year_price), getPrice("week_style_5", BillingType.YEAR)));
            yearSubtitle.setText(String.format(getString(R.string.subscribe_year_subtitle), getPrice("week_style_5", BillingType.YEAR)));
        } else if (v == yearButton) {
            // The yearly branch mirrors the monthly one with the check marks swapped and yearly
            // wording in priceText.
            selectedPlan = 2;
            priceText.setText(buildPriceText(true));
            yearCheck.setVisibility(View.VISIBLE);
            monthCheck.setVisibility(View.INVISIBLE);
            termsText.setVisibility(View.VISIBLE);
            monthPrice.setText(String.format(getString(R.string.subscribe_month_price), getPrice("week_style_5", BillingType.MONTH)));
            monthSubtitle.setText(String.format(getString(R.string.subscribe_month_subtitle), getPrice("week_style_5", BillingType.MONTH)));
            yearPrice.setText(String.format(getString(R.string.subscribe_year_price), getPrice("week_style_5", BillingType.YEAR)));
            yearSubtitle.setText(String.format(getString(R.string.subscribe_year_subtitle), getPrice("week_style_5", BillingType.YEAR)));
        } else if (v == subscribeButton) {
            if (selectedPlan == 1) {
                // If billing is not ready, setup is restarted and the user is asked to wait; the
                // early return skips the click event and leaves purchaseState unchanged.
                if (!billingReady) {
                    initBilling(pageName, "a1", this, loadCallback, resultHelper, flowHelper);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                // The monthly plan goes through launchPurchase with BillingType.MONTH, while the
                // yearly plan uses launchSubscription with no product type.
                launchPurchase("week_style_5", this, BillingType.MONTH);
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageName, "a1", this, loadCallback, resultHelper, flowHelper);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchSubscription(this);
            }

            // Logged whenever no early return happened, after which purchaseState moves to 2.
            EventLogger.logEventWithTwoParams("subscribe_page",
                    pageName, "a1", "interaction", "click");
            purchaseState = 2;
        } else if (v == continueButton) {
            // Only a return value of 3 counts as success; any other value shows the failure text
            // and keeps the page open.
            if (androidx.core.graphics.OooO00o_2.OooO00o() == 3L) {
                showToast(getResources().getString(R.string.change_success_text));
                // Closes two seconds after the success toast; the isDestroyed check stops
                // navigation if the activity was destroyed in that time.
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
        PrefsManager pm = PrefsManager.getInstance();
        // The key_begin_subscribe_is_show flag is set on the first destroy that finds it unset, so
        // the purchaseState upgrade below can happen at most once while these preferences persist.
        if (!pm.getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (purchaseState == 2 && App.isVip()) {
                purchaseState = 3;
            }
        }
        // Wrapped so that a failure in releaseBilling still lets super.onDestroy run, which stays
        // last.
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Uses the activity as the context and the long toast duration.
     */
    public final void showToast(String txt) {
        Context appContext = this;
        Toast.makeText(appContext, txt, Toast.LENGTH_LONG).show();
    }

    /**
     * Rewrites the price texts from the current prices, keeping the selected plan's wording.
     */
    public final void refreshViews() {
        priceText.setText(buildPriceText(selectedPlan == 2));
        monthPrice.setText(String.format(getString(R.string.subscribe_month_price), getPrice("week_style_5", BillingType.MONTH)));
        monthSubtitle.setText(String.format(getString(R.string.subscribe_month_subtitle), getPrice("week_style_5", BillingType.MONTH)));
        yearPrice.setText(String.format(getString(R.string.subscribe_year_price), getPrice("week_style_5", BillingType.YEAR)));
        yearSubtitle.setText(String.format(getString(R.string.subscribe_year_subtitle), getPrice("week_style_5", BillingType.YEAR)));
    }
}
