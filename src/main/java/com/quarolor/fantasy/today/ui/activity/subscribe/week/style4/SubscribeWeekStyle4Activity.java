/*
 * Shows a subscription page with a month plan and a year plan, variant "a1", and sends the user to
 * MainActivity when they leave or buy. initViews binds the views, fills the price labels from
 * getPrice keyed by "week_style_4", builds the agreement text, starts billing and logs a display
 * event. Taps then go through onClick. Plan taps switch selectedPlan and the agreement text. The
 * purchase tap calls launchPurchase only once billingReady is true. subscribeState goes from -1 to
 * 1 after initViews and to 2 after a purchase tap, and onDestroy may raise it to 3.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.week.style4;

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

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.github.dranorix.activity.ActionDispatcher;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import ads.stats.report.NavigationClickListener;

import app.analytics.EventLogger;
import app.background2.PrefsManager;
import app.bridge.ClickHandler;
import app.ring.ui.CategoryMultiClickListener;
import app.subscribe.week4.SubscribeWeek4ReadyAction;

public class SubscribeWeekStyle4Activity extends BaseBillingActivity implements View.OnClickListener {
    public SubscribeWeek4ReadyAction billingHelper;
    public RoundRelativeLayout purchaseButton;
    public String pageSource;

    public TextView agreementText;
    /**
     * Holds -1 before initViews and 1 after it, then 2 after a purchase tap. It becomes 3 in
     * onDestroy only when it was 2, App.isVip() is true and the shared begin-subscribe flag was
     * still unset.
     */
    public int subscribeState = -1;


    /**
     * Built when the field is initialised, with this activity and 3. It is passed to initBilling
     * just before billingHelper.
     */
    public ActionDispatcher callback = new ActionDispatcher(this, 3);

    public SubscribeWeekStyle4Activity() {
        // Registering in the constructor meets the AndroidX rule that result callbacks be
        // registered before the activity reaches STARTED. A VIP result shows a success toast. Any
        // other result goes through goToMainAndFinish, which opens MainActivity only when
        // isFromStart is true.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (App.isVip()) {
                showToast(getResources().getString(com.adjust.volume.booster.go.R.string.upgrade_success));
                // Opens the main screen whether or not the page came from the start flow
                try {
                    Intent i = new Intent(this, MainActivity.class);
                    // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity on the back stack
                    // is reused and everything above it is cleared, instead of a second copy being
                    // stacked.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                    // overridePendingTransition only applies the slide animation when it follows
                    // startActivity directly.
                    overridePendingTransition(com.adjust.volume.booster.go.R.anim.slide_in_right, com.adjust.volume.booster.go.R.anim.slide_out_left);
                } catch (Exception e) {e.printStackTrace();}
                // The activity still finishes if startActivity threw, because the catch above
                // swallows the exception.
                finish();
            } else {
                goToMainAndFinish();
            }
        });

        // Created here so the helper already exists when initViews passes it to initBilling.
        billingHelper = new SubscribeWeek4ReadyAction(this);
    }



    public static final int DEFAULT_INDEX=0;
    public boolean isFromStart;

    @Override
    public final void initViews() {
        setContentView(com.adjust.volume.booster.go.R.layout.activity_subscribe_week_style4);
        // The default is true, so a launch without this extra still opens MainActivity when the
        // page is closed.
        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        pageSource = getResources().getString(com.adjust.volume.booster.go.R.string.weekly_subscribe_page_source);

        closeButton = findViewById(com.adjust.volume.booster.go.R.id.close_button);
        purchaseButton = findViewById(com.adjust.volume.booster.go.R.id.continue_button);
        dismissButton = findViewById(com.adjust.volume.booster.go.R.id.dismiss_button);
        agreementText = findViewById(com.adjust.volume.booster.go.R.id.agreement_text);
        ConstraintLayout pricePanel = findViewById(com.adjust.volume.booster.go.R.id.cl_pricetypes);
        selectionNoteText = findViewById(com.adjust.volume.booster.go.R.id.purchase_hint);
        RelativeLayout contentPanel=findViewById(com.adjust.volume.booster.go.R.id.rl_content);
        overlayView = findViewById(com.adjust.volume.booster.go.R.id.overlay_view);
        restoreLink=findViewById(com.adjust.volume.booster.go.R.id.restore_tv);
        termsLink=findViewById(com.adjust.volume.booster.go.R.id.terms_and_conditions_tv);
        privacyLink=findViewById(com.adjust.volume.booster.go.R.id.privacy_tv);
        // Starts with the month wording, which matches selectedPlan = 1 set below.
        agreementText.setText(buildPriceText(false));
        restoreLink.setOnClickListener(   new CategoryMultiClickListener(this, 1));
        termsLink.setOnClickListener(   new NavigationClickListener(this, 2));
        privacyLink.setOnClickListener(new ClickHandler(this, 1 ));
        // Without LinkMovementMethod, the ClickableSpan inside agreementText would never receive
        // taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());


        monthPlanLayout = findViewById(com.adjust.volume.booster.go.R.id.month_button);
        yearPlanLayout = findViewById(com.adjust.volume.booster.go.R.id.yeat_button);
        yearCheck = findViewById(com.adjust.volume.booster.go.R.id.img_check1);
        monthCheck = findViewById(com.adjust.volume.booster.go.R.id.img_check2);
        ImageView imageView = findViewById(2131362863);


        monthPriceText = findViewById(com.adjust.volume.booster.go.R.id.month_price);
        monthDetailText = findViewById(com.adjust.volume.booster.go.R.id.month_price_detail);
        yearPriceText = findViewById(com.adjust.volume.booster.go.R.id.year_price);
        yearDetailText = findViewById(com.adjust.volume.booster.go.R.id.year_price_detail);
        // Each label passes the getPrice value for "week_style_4" and its plan type into a format
        // string. The year headline uses the week-price pattern with the YEAR price.
        monthPriceText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_month), getPrice("week_style_4", BillingType.MONTH)));
        monthDetailText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_month), getPrice("week_style_4", BillingType.MONTH)));
        yearPriceText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_week_new), getPrice("week_style_4", BillingType.YEAR)));
        yearDetailText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_year), getPrice("week_style_4", BillingType.YEAR)));
        // 1 means month and 2 means year. With any other value a purchase tap launches nothing,
        // but it still logs the click and sets subscribeState to 2.
        selectedPlan = 1;

        monthPlanLayout.setOnClickListener(this);
        yearPlanLayout.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Starts billing tagged "a1". A purchase tap calls this again while billingReady is still
        // false.
        initBilling(pageSource, "a1", this, callback, billingHelper);
        EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "a1", "interaction", "display");
        EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "a1", "value", getSubPrice());
        subscribeState = 1;
    }




    /**
     * Joins the plan price text, the privacy label, the "and" string and the terms label with no
     * separators. It places spans by running totals of their lengths. With lengths 20, 14, 5 and
     * 18, the spans are white 0–20, white 20–34, blue and clickable 34–39, and white 39–57. The
     * blue, clickable part is therefore the third segment.
     */
    public final SpannableString buildPriceText(boolean isYear) {
        String text = isYear ? String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_year), getPrice("week_style_4", BillingType.YEAR)) : String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_month), getPrice("week_style_4", BillingType.MONTH));
        String text1 = getString(com.adjust.volume.booster.go.R.string.privacy_policy);
        String textand = getString(com.adjust.volume.booster.go.R.string.and);
        String text2 = getString(com.adjust.volume.booster.go.R.string.terms_and_conditions);
        String full = String.format("%s%s%s%s", text, text1, textand, text2);
        int l1 = text.length();
        int l2 = text1.length();
        int l3 = textand.length();
        int l4 = text2.length();

        SpannableString span = new SpannableString(full);
        ForegroundColorSpan color1 = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan color2 = new ForegroundColorSpan(Color.parseColor("#0050C2"));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the terms_of_use_link string through openUrl.
                openUrl(getString(com.adjust.volume.booster.go.R.string.terms_of_use_link));
            }
        };
        // INCLUSIVE_INCLUSIVE only matters if text is inserted at a span edge. The string is not
        // edited after this point.
        int f = SpannableString.SPAN_INCLUSIVE_INCLUSIVE;
        span.setSpan(color1, 0, l1, f);
        span.setSpan(color1, l1, l1 + l2, f);
        span.setSpan(color2, l1 + l2, l1 + l2 + l3, f);
        span.setSpan(clickableSpan, l1 + l2, l1 + l2 + l3, f);
        span.setSpan(color1, l1 + l2 + l3, l1 + l2 + l3 + l4, f);
        return span;
    }

    /**
     * Sends an ACTION_VIEW intent. If no app can handle the URI, startActivity throws
     * ActivityNotFoundException, which is caught, and the page stays open.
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

    public ImageView closeButton, monthCheck, yearCheck;
    public TextView monthPriceText, monthDetailText, yearPriceText, yearDetailText, dismissButton;
    public RelativeLayout monthPlanLayout, yearPlanLayout;
    public TextView restoreLink;
    public TextView termsLink;
    public TextView privacyLink;
    public TextView selectionNoteText;
    public int selectedPlan = 0;

    /**
     * MainActivity is opened only for pages reached from the start flow. The activity always
     * finishes, even if launching threw.
     */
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
    @Override
    public void onClick(View v) {
        // Dispatches by view identity, so only the six views given this listener in initViews are
        // handled here.
        if (v == closeButton) {
            goToMainAndFinish();

        } else if (v == monthPlanLayout) {
            // Selects the month plan, shows the month agreement text and check mark, and reveals
            // the hint. All four labels are set again from getPrice, so they show any prices
            // loaded since initViews.
            selectedPlan = 1;
            agreementText.setText(buildPriceText(false));

            yearCheck.setVisibility(View.INVISIBLE);
            monthCheck.setVisibility(View.VISIBLE);
            selectionNoteText.setVisibility(View.VISIBLE);
            monthPriceText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_month), getPrice("week_style_4", BillingType.MONTH)));
            monthDetailText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_month), getPrice("week_style_4", BillingType.MONTH)));
            yearPriceText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_week_new), getPrice("week_style_4", BillingType.YEAR)));
            yearDetailText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_year), getPrice("week_style_4", BillingType.YEAR)));

        } else if (v == yearPlanLayout) {
            // Mirrors the month branch for the year plan, using the year agreement text and the
            // year check mark.
            selectedPlan = 2;
            agreementText.setText(buildPriceText(true));

            yearCheck.setVisibility(View.VISIBLE);
            monthCheck.setVisibility(View.INVISIBLE);
            selectionNoteText.setVisibility(View.VISIBLE);

            monthPriceText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_month), getPrice("week_style_4", BillingType.MONTH)));
            monthDetailText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_month), getPrice("week_style_4", BillingType.MONTH)));
            yearPriceText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_week_new), getPrice("week_style_4", BillingType.YEAR)));
            yearDetailText.setText(String.format(getString(com.adjust.volume.booster.go.R.string.subscribe_price_pattern_year), getPrice("week_style_4", BillingType.YEAR)));

        } else if (v == purchaseButton) {
            if (selectedPlan == 1) {
                // While billing is not ready, the tap restarts billing, shows a toast and returns
                // early. The click is not logged and subscribeState does not change.
                if (!billingReady) {
                    initBilling(pageSource, "a1", this, callback, billingHelper);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_4", this, BillingType.MONTH);
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageSource, "a1", this, callback, billingHelper);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                launchPurchase("week_style_4", this, BillingType.YEAR);
            }
            // Runs after launchPurchase has been called, not after a purchase completes.
            EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "a1", "interaction", "click");
            subscribeState = 2;
        } else if (v == dismissButton) {
            // Compares the value returned by OooO00o_2.OooO00o() with 3. On a match it shows the
            // success toast and leaves two seconds later. On any other value it shows the failure
            // toast and the page stays open.
            final long mp = androidx.core.graphics.OooO00o_2.OooO00o();
            if (mp == 3L) {
                showToast(getResources().getString(com.adjust.volume.booster.go.R.string.upgrade_success));
                App.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips navigation when the activity was destroyed during the 2000 ms
                        // delay.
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


        // The flag is set on the first destroy of any page that checks it. After that, this whole
        // block is skipped, so the change to subscribeState 3 can happen only once.
        if (!PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (subscribeState == 2) {
                if (App.isVip()) {
                    subscribeState = 3;
                }
            }
        }
        try {
            // Wrapped so that a failure while releasing billing cannot stop super.onDestroy from
            // running.
            releaseBilling(this);
        } catch (Exception e) {e.printStackTrace();}
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back behaves exactly like the close button.
        goToMainAndFinish();
    }


    @Override
    public final int getLayoutResId() {
        // Returns 0 because initViews sets the layout itself with setContentView.
        return 0;
    }



    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * This and the two lifecycle overrides below only call super. Marking them final stops
     * subclasses from overriding them.
     */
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
