/*
 * Shows a two-plan subscription screen, month or year, with the year plan preselected, and hands
 * purchases to the billing base class. initViews binds the views, fills the texts from
 * getPrice("week_style_3", ...), starts billing with the two callback fields, logs the display,
 * and sets pageStage to 1. onClick keeps selectedPlan (1 is month, 2 is year) and the agreement
 * text in step. On subscribe it launches the purchase when billingReady is set, and otherwise
 * restarts billing. Every way out goes through exitToMain or finish, and onDestroy releases
 * billing.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.week.style3;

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
import com.github.dranorix.activity.FestivalTabClickListener;
import com.github.dranorix.activity.ContentClickListener;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import app.download.ui.ActionRouter;

import app.ixvinix.SubscribeDispatchAction;

import app.subscribe.week3.SubscribeWeek3ClickListener;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

public class SubscribeWeekStyle3Activity extends BaseBillingActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;

    /**
     * Read from the KEY_IS_FROM_START extra, defaulting to true when the extra is absent;
     * exitToMain opens MainActivity only when it is set, otherwise it just finishes.
     */
    public boolean isFromStart;
    public String pageName;
    /**
     * 1 selects the month plan and 2 the year plan, as the subscribe switch in onClick reads them;
     * initViews sets 2 before any click listener is attached.
     */
    public int selectedPlan = 0;
    /**
     * Progress marker: -1 until initViews ends, 1 once the display is logged, 2 after a subscribe
     * click, and 3 when onDestroy finds that click was followed by VIP status on the first
     * showing.
     */
    public int pageStage = -1;

    public ImageView monthCheckImage;
    public ImageView yearCheckImage;
    public RelativeLayout monthPlanLayout;
    public RelativeLayout yearPlanLayout;
    public TextView trialHintText;
    public RoundRelativeLayout subscribeButton;
    public View overlayView;
    public TextView closeTextView;
    public TextView titleText;
    public TextView monthPriceText;
    public TextView trialDaysText;
    public TextView yearPriceText;
    public TextView agreementText;
    public TextView termsText;
    public TextView privacyText;
    public TextView restoreText;
    public ImageView closeButton;

    @Override
    public final void initViews() {
        // The layout must be inflated before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_subscribe_week_style_3);

        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);

        pageName = getResources().getString(R.string.first_sub_interface);

        closeButton = findViewById(R.id.img_close);
        subscribeButton = findViewById(R.id.rel_btn);
        closeTextView = findViewById(R.id.fl_fc);
        agreementText = findViewById(R.id.tx_agreement);

        ConstraintLayout constraintLayout = findViewById(R.id.con_parent);


        trialHintText = findViewById(R.id.tx_trial_hint);

        RelativeLayout loadingLayout = findViewById(R.id.rel_loading);
        overlayView = findViewById(R.id.view_overlay);
        termsText = findViewById(R.id.tx_terms_of_use);
        privacyText = findViewById(R.id.tx_privacy_policy);
        restoreText = findViewById(R.id.tx_restore);

        // Built for the year plan because selectedPlan is set to 2 further down, so the agreement
        // text matches the preselected plan.
        agreementText.setText(buildPriceText(true));
        termsText.setOnClickListener(new ContentClickListener(this, 2));
        privacyText.setOnClickListener(new FestivalTabClickListener(this, 2));
        restoreText.setOnClickListener(new SubscribeWeek3ClickListener(this));
        // LinkMovementMethod lets the ClickableSpan inside agreementText receive taps; without it
        // the link segment is only coloured.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        monthPlanLayout = findViewById(R.id.rel_month);
        yearPlanLayout = findViewById(R.id.rel_year);
        monthCheckImage = findViewById(R.id.img_month);
        yearCheckImage = findViewById(R.id.img_year);
        ImageView imageView = findViewById(2131362863);
        titleText = findViewById(R.id.tx_title);
        monthPriceText = findViewById(R.id.tx_month_price);
        trialDaysText = findViewById(R.id.tx_trial_days);
        yearPriceText = findViewById(R.id.tx_year_price);

        titleText.setText(String.format(getString(R.string.billing_count_hint)));
        monthPriceText.setText(String.format(this.getString(R.string.str_billing_price), getPrice("week_style_3", BillingType.MONTH)));
        trialDaysText.setText(String.format(this.getString(R.string.str_trial_hint), "7"));
        // Each price line is the str_billing_price format filled with the plan's price; the trial
        // line is filled with "7".
        yearPriceText.setText(String.format(this.getString(R.string.str_billing_price), getPrice("week_style_3", BillingType.YEAR)));

        selectedPlan = 2;

        monthPlanLayout.setOnClickListener(this);
        yearPlanLayout.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        closeTextView.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // The callback fields are initialised when the object is constructed, so they are set
        // before this lifecycle call passes them; "a1" is the same tag used in the event logs.
        initBilling(pageName, "a1", this, billingCallback, subscribeCallback);

        EventLogger.logEventWithTwoParams("subscribe_page", pageName, "a1", "interaction", "display");
        // Logs a second event right after the display event, carrying getSubPrice() as its value.
        EventLogger.logEventWithTwoParams("subscribe_page", pageName, "a1", "value", getSubPrice());
        pageStage = 1;
    }

    /**
     * Joins four strings (the chosen plan's formatted price, an intro, a link text and a tail) and
     * colours them. Only the link segment is blue and clickable, and a tap opens str_more_sub_web.
     * Example: a 10-char price and a 20-char intro put the link at offset 30, so a 5-char link
     * spans [30, 35) and the tail starts at 35.
     */
    public final SpannableString buildPriceText(boolean yearPlan) {
        String s;
        if (yearPlan) {
            s = String.format(this.getString(R.string.str_billing_price), getPrice("week_style_3", BillingType.YEAR));
        } else {
            s = String.format(this.getString(R.string.str_billing_price), getPrice("week_style_3", BillingType.MONTH));
        }
        String introText = getString(2131886225);
        String linkText = getString(2131886227);
        String tailText = getString(2131886226);

        // Lengths are taken from the parts before joining so that each span offset lands on a
        // boundary of the joined string.
        int s0 = s.length();
        int s1 = introText.length();
        int s2 = linkText.length();
        int s3 = tailText.length();

        String n = String.format("%s%s%s%s", s, introText, linkText, tailText);

        SpannableString spannableString = new SpannableString(n);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#0050C2"));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openUrl(getString(R.string.str_more_sub_web));
            }
        };
        spannableString.setSpan(colorSpan1, 0, s0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), s0, s0 + s1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorSpan2, s0 + s1, s0 + s1 + s2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The clickable span covers exactly the blue range, so the tappable area and the
        // highlighted text coincide.
        spannableString.setSpan(clickableSpan, s0 + s1, s0 + s1 + s2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), s0 + s1 + s2, s0 + s1 + s2 + s3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * Opens the URL with ACTION_VIEW. A failure such as having no app to handle it is caught and
     * printed, leaving this screen open.
     */
    public final void openUrl(String s) {
        Uri uri = Uri.parse(s);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Activity Result
    {
        // Registered in an instance initializer, so it runs during construction;
        // registerForActivityResult must be called before the activity reaches STARTED. On a
        // result, a VIP user goes to MainActivity whatever isFromStart is, and anyone else leaves
        // through exitToMain.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (App.isVip()) {
                        showToast(getResources().getString(R.string.sub_6day_tips));
                        try {
                            Intent mainIntent = new Intent(this, MainActivity.class);
                            // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity in the
                            // task and removes the activities above it, instead of stacking a new
                            // copy.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mainIntent);
                            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Outside the try, so the screen closes even if starting MainActivity
                        // throws.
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
        // Reached whether or not MainActivity was started or failed to start, so leaving never
        // depends on that launch.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            exitToMain();
        } else if (view == monthPlanLayout) {
            selectedPlan = 1;
            // The agreement text is rebuilt for the month price so its leading price follows the
            // selection.
            agreementText.setText(buildPriceText(false));
            monthPriceText.setVisibility(View.VISIBLE);
            yearPriceText.setVisibility(View.VISIBLE);
            monthCheckImage.setImageResource(R.drawable.bg_sub_week1_selected);
            yearCheckImage.setImageResource(R.drawable.bg_sub_week1_normal);
            trialHintText.setVisibility(View.VISIBLE);

            // All header and price texts are refilled with the same values initViews set, keeping
            // them current with whatever getPrice returns now.
            titleText.setText(getString(R.string.billing_count_hint));
            monthPriceText.setText(String.format(this.getString(R.string.str_billing_price), getPrice("week_style_3", BillingType.MONTH)));
            trialDaysText.setText(String.format(this.getString(R.string.str_trial_hint), "7"));
            yearPriceText.setText(String.format(this.getString(R.string.str_billing_price), getPrice("week_style_3", BillingType.YEAR)));
        } else if (view == yearPlanLayout) {
            selectedPlan = 2;
            agreementText.setText(buildPriceText(true));
            monthPriceText.setVisibility(View.VISIBLE);
            yearPriceText.setVisibility(View.VISIBLE);
            monthCheckImage.setImageResource(R.drawable.bg_sub_week1_normal);
            yearCheckImage.setImageResource(R.drawable.bg_sub_week1_selected);
            trialHintText.setVisibility(View.VISIBLE);

            titleText.setText(getString(R.string.billing_count_hint));
            monthPriceText.setText(String.format(this.getString(R.string.str_billing_price), getPrice("week_style_3", BillingType.MONTH)));
            trialDaysText.setText(String.format(this.getString(R.string.str_trial_hint), "7"));
            yearPriceText.setText(String.format(this.getString(R.string.str_billing_price), getPrice("week_style_3", BillingType.YEAR)));
        } else if (view == subscribeButton) {
            switch (selectedPlan) {
                case 1:
                    // When billing is not ready, it is started again and the method returns early.
                    // The click event is then not logged and pageStage stays 1, so the user must
                    // tap again after billing is ready.
                    if (!billingReady) {
                        initBilling(pageName, "a1", this, billingCallback, subscribeCallback);
                        showToast("Billing System is busy, Please wait a moment.");
                        return;
                    }
                    launchPurchase("week_style_3", this, BillingType.MONTH);
                    break;
                case 2:
                    if (!billingReady) {
                        initBilling(pageName, "a1", this, billingCallback, subscribeCallback);
                        showToast("Billing System is busy, Please wait a moment.");
                        return;
                    }
                    launchPurchase("week_style_3", this, BillingType.YEAR);
                    break;
            }
            // Reached after a purchase launch, and also when selectedPlan matches neither case,
            // which logs a click without any purchase.
            EventLogger.logEventWithTwoParams("subscribe_page", pageName, "a1", "interaction", "click");
            pageStage = 2;
        } else if (view == closeTextView) {
            // Only the value 3 shows sub_6day_tips and closes the screen 2000 ms later. Any other
            // value shows sub_7day_tips and leaves the screen open.
            long remainDay = androidx.core.graphics.OooO00o_2.OooO00o();
            if (remainDay == 3) {
                showToast(getResources().getString(R.string.sub_6day_tips));
                App.postDelayed(() -> {
                    // The delayed task can run after the activity is gone, so it checks
                    // isDestroyed before leaving.
                    if (isDestroyed()) return;
                    exitToMain();
                }, 2000);
            } else {
                showToast(getResources().getString(R.string.sub_7day_tips));
            }
        }
    }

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
        // Runs on the first destroy only: the flag is set once and later destroys skip the block.
        // pageStage moves from 2 to 3 only if a subscribe click happened and the user is now VIP.
        if (!PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            //订阅成功
            if (pageStage == 2) {
                if (App.isVip()) {
                    pageStage = 3;
                }
            }
        }
        try {
            // Wrapped so that a failure while releasing billing cannot skip super.onDestroy, which
            // Android requires.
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
        // Back does the same as the close image: open MainActivity when started from launch, then
        // finish.
        exitToMain();
    }

    @Override
    public final int getLayoutResId() {
        // Returns 0 because the layout is set directly by setContentView in initViews.
        return 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Passed to initBilling on every call, both from initViews and from the retry path in onClick.
     */
    public ActionRouter billingCallback = new ActionRouter(this, 3);

    public SubscribeDispatchAction subscribeCallback = new SubscribeDispatchAction(this, 1);
}
