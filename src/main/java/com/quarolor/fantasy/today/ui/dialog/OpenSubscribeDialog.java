/*
 * Runs a full-screen subscription offer as an activity built on BaseBillingActivity. initViews
 * wires the views, fills the price from stored preferences, starts billing setup, and after 500 ms
 * plays an intro that fades in the feature texts and the coupon button. Tapping the coupon button
 * swaps in the coupon layout and starts a thread running CountdownTask, which lowers the shared
 * minutesLeft and secondsLeft once a second and sends messages to TimerHandler. TimerHandler
 * either redraws the clock or closes the screen when time runs out. Closing by button or countdown
 * finishes the activity and stops the thread, and onDestroy stops it again and releases billing.
 */
package com.quarolor.fantasy.today.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.adjust.volume.booster.go.utils.billing.BillingState;
import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.OooOo00_2;
import com.applovin.exoplayer2.OooOo_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.sdk.mediation.R;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import app.events2.MultiCallback;

import app.background2.PressScaleTouchListener;
import app.background2.PrefsManager;

import app.analytics.EventLogger;

import app.billing.BillingManager;

import app.analytics.AnalyticsHolder;

import app.strings.StringDecoder2;

public class OpenSubscribeDialog extends BaseBillingActivity {

    public static final int DEFAULT_CODE = 0;

    public ImageView closeButton;

    public ImageView closeIcon;

    public TextView priceText;

    public TextView subscribeButton;

    public TextView minutesText;

    public TextView secondsText;

    public RelativeLayout mainLayout;

    public RelativeLayout couponLayout;

    public TextView featureText1;

    public TextView featureText2;

    public TextView featureText3;

    public TextView freeText;

    public LinearLayout proLayout;

    public TextView couponButton;

    public LottieAnimationView introAnimation;

    public LottieAnimationView sparkleAnimation;

    /**
     * Built in initViews with the no-argument Handler constructor, so it runs on the looper of the
     * thread that ran initViews. CountdownTask sends its ticks here instead of touching views
     * itself.
     */
    public TimerHandler timerHandler;

    /**
     * Its running flag is the only thing that ends the loop apart from the count running out.
     */
    public CountdownTask countdownTask;

    /**
     * Thread started by the latest coupon click, or null if the coupon was never clicked.
     */
    public Thread countdownThread;

    /**
     * The countdown starts at 9 minutes 59 seconds. The countdown thread writes both fields, and
     * initViews reads them for the first drawing.
     */
    public int minutesLeft = 9;

    public int secondsLeft = 59;

    public MultiCallback billingCallback = new MultiCallback(this, 3);

    /**
     * Finishes with a fade transition, then clears the running flag and interrupts the thread to
     * cut a pending sleep short. The loop still posts one more message before it checks the flag
     * and exits.
     */
    public static void closeAndStopTimer(OpenSubscribeDialog dialog) {
        dialog.finish();
        dialog.overridePendingTransition(R.anim.dialog_fade_enter, R.anim.dialog_fade_exit);
        if(dialog.countdownTask != null) {
            dialog.countdownTask.running = false;
            if(dialog.countdownThread != null) {
                dialog.countdownThread.interrupt();
            }
        }

    }


    public final class TimerHandler extends Handler {

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 carries minutes in arg1 and seconds in arg2; message 2 means the count ran
            // out.
            switch(msg.what){
                case 1:
                    if(OpenSubscribeDialog.this.minutesText != null && OpenSubscribeDialog.this.secondsText != null) {
                        String minutes = String.valueOf(msg.arg1);
                        String seconds = String.valueOf(msg.arg2);
                        // Only values under 10 go through OooO00o together with "0"; values of 10
                        // or more are shown unchanged.
                        String minutesValue = msg.arg1 < 10?androidx.appcompat.view.OooO00o_2.OooO00o("0", minutes):minutes;
                        String secondsValue = msg.arg2 < 10?androidx.appcompat.view.OooO00o_2.OooO00o("0", seconds):seconds;
                        OpenSubscribeDialog.this.minutesText.setText(minutesValue);
                        OpenSubscribeDialog.this.secondsText.setText(secondsValue);
                    }
                    break;
                case 2:
                    // Closes through the same path as the two close buttons.
                    OpenSubscribeDialog.closeAndStopTimer(OpenSubscribeDialog.this);
            }
        }
    }

    public final class CountdownTask implements Runnable {

        public boolean running;

        CountdownTask() {
            this.running = true;
        }

        @Override
        public final void run() {
            // Each pass sleeps first and updates after. An interrupt ends the sleep early, but
            // that pass still runs.
            while(this.running) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Message message = Message.obtain();
                int minutesLeft = OpenSubscribeDialog.this.minutesLeft;
                // Counting goes on while minutes are positive, or minutes are zero and seconds are
                // above 0. From 1:00 a tick gives 0:59; from 0:01 it gives 0:00, and the next tick
                // sends message 2 and leaves the loop.
                if(minutesLeft >= 0 && (minutesLeft != 0 || OpenSubscribeDialog.this.secondsLeft > 0)) {
                    int seconds = OpenSubscribeDialog.this.secondsLeft;
                    if(seconds == 0) {
                        OpenSubscribeDialog.this.minutesLeft = minutesLeft - 1;
                        OpenSubscribeDialog.this.secondsLeft = 59;
                    } else {
                        OpenSubscribeDialog.this.secondsLeft = seconds - 1;
                    }

                    message.what = 1;
                    message.arg1 = OpenSubscribeDialog.this.minutesLeft;
                    message.arg2 = OpenSubscribeDialog.this.secondsLeft;
                    OpenSubscribeDialog.this.timerHandler.sendMessage(message);
                } else {
                    OpenSubscribeDialog.this.timerHandler.sendEmptyMessage(2);
                    break;
                }
            }

        }
    }

    @Override
    public final int getLayoutResId() {
        return 2131558840;
    }


    @Override
    public final void initData() {

    }


    /**
     * Fades alpha from 0 to 1 over one second, and a null view is ignored. Only the coupon button
     * is also switched from GONE to VISIBLE, because alpha alone would not reveal a gone view.
     */
    public static void fadeInView(OpenSubscribeDialog dialog, View view) {
        if(view != null) {
            if(view.equals(dialog.couponButton) && view.getVisibility() == View.GONE) {
                dialog.couponButton.setVisibility(View.VISIBLE);
            }
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
            objectAnimator.setDuration(1000L);
            objectAnimator.start();
        }
    }


    @Override
    public final void initViews() {
        EventLogger.logEvent("S_FIREBASE_SUB_SHOW");
        EventLogger.logEventWithTwoParams("normal_page","coupon_sub","page", "interaction", "display");
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen over a transparent background.
        layoutParams.width = -1;
        layoutParams.height = -1;
        window.setAttributes(layoutParams);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Clears this preference flag each time the views are built.
        PrefsManager.getInstance().putBoolean("key_user_show_open_sub_dialog", false);

        this.closeButton = (ImageView)this.findViewById(R.id.btnClose);
        this.closeIcon = (ImageView)this.findViewById(R.id.iv_close_icon);
        this.priceText = (TextView)this.findViewById(R.id.tv_free_text);
        this.subscribeButton = (TextView)this.findViewById(R.id.tv_subscribe_button);
        this.minutesText = (TextView)this.findViewById(R.id.tv_coupon_minutes);
        this.secondsText = (TextView)this.findViewById(R.id.tv_coupon_seconds);
        this.mainLayout = (RelativeLayout)this.findViewById(R.id.main_layout);
        this.couponLayout = (RelativeLayout)this.findViewById(R.id.coupon_layout);
        this.featureText1 = (TextView)this.findViewById(R.id.tv_dialog_feature_text1);
        this.featureText2 = (TextView)this.findViewById(R.id.tv_dialog_feature_text2);
        this.featureText3 = (TextView)this.findViewById(R.id.tv_dialog_feature_text3);
        this.couponButton = (TextView)this.findViewById(R.id.tv_coupon_button);
        this.sparkleAnimation = (LottieAnimationView)this.findViewById(R.id.lottie_sparkles);
        this.freeText = (TextView)this.findViewById(R.id.tv_pro_layout_5);
        this.proLayout = (LinearLayout)this.findViewById(R.id.tv_pro_layout_7);
        this.introAnimation = (LottieAnimationView)this.findViewById(R.id.lottie_intro_v2);
        // Pro users see proLayout and non-pro users see freeText. The intro's end handler fades in
        // the same choice.
        if(UserManager.getInstance().isProUser()) {
            this.freeText.setVisibility(View.GONE);
        } else {
            this.proLayout.setVisibility(View.GONE);
        }


        // When the intro ends, the sparkles play, and the feature texts, the coupon button and the
        // pro-dependent view fade in.
        this.introAnimation.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public final void onAnimationStart(Animator animation) {

            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                sparkleAnimation.playAnimation();
                fadeInView(OpenSubscribeDialog.this, featureText1);
                fadeInView(OpenSubscribeDialog.this, featureText2);
                fadeInView(OpenSubscribeDialog.this, featureText3);
                fadeInView(OpenSubscribeDialog.this, couponButton);
                if (UserManager.getInstance().isProUser()) {
                    fadeInView(OpenSubscribeDialog.this, proLayout);
                } else {
                    fadeInView(OpenSubscribeDialog.this, freeText);
                }
            }

            @Override
            public final void onAnimationCancel(Animator animator) {

            }

            @Override
            public final void onAnimationRepeat(Animator animator) {

            }
        });
        // Starts the intro 500 ms later, skipped if the activity has been destroyed by then.
        App.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if(!OpenSubscribeDialog.this.isDestroyed()) {
                    OpenSubscribeDialog.this.introAnimation.playAnimation();
                }

            }
        }, 500L);
        // Draws the starting values with the same padding rule as TimerHandler, before any tick
        // arrives.
        String minutes = String.valueOf(this.minutesLeft);
        String seconds = String.valueOf(this.secondsLeft);
        String minutesValue = this.minutesLeft < 10?androidx.appcompat.view.OooO00o_2.OooO00o("0", minutes):minutes;
        String secondsValue = this.secondsLeft < 10?androidx.appcompat.view.OooO00o_2.OooO00o("0", seconds):seconds;
        this.minutesText.setText(minutesValue);
        this.secondsText.setText(secondsValue);
        // The handler and task are created here, but the countdown thread starts only from the
        // coupon click.
        this.timerHandler = new TimerHandler();
        this.countdownTask = new CountdownTask();

        // Pro users get no price text.
        if(UserManager.getInstance().isProUser()) {
            this.priceText.setVisibility(View.GONE);
        }

        TextView priceView = this.priceText;
        String priceFormat = this.getResources().getString(2131886616);
        Object[] formatArgs = new Object[1];
        BaseBillingActivity.Companion holder = BaseBillingActivity.Companion;
        // The price comes from the stored sub_price_ entry under a decoded key. When that entry is
        // missing or empty, it falls back to a defaultSubPrice_ entry with a decoded default. The
        // result fills the format string's single placeholder.
        String subPrice = holder.getPrefs().getString("sub_price_" + StringDecoder2.decode(4518746685393953957L), null);
        String price;
        if(TextUtils.isEmpty(subPrice)) {
            subPrice = holder.getPrefs().getString(androidx.appcompat.view.OooO00o_2.OooO00o("defaultSubPrice_", StringDecoder2.decode(4518746535070098597L)),
                    StringDecoder2.decode(4518746384746243237L));
            price = subPrice;
        } else {
            price = subPrice;
        }

        formatArgs[0] = price;
        priceView.setText(String.format(priceFormat, formatArgs));
        // PressScaleTouchListener gives press feedback, and the click handler below does the
        // purchase.
        this.subscribeButton.setOnTouchListener(new PressScaleTouchListener());
        this.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventLogger.logEvent("S_FIREBASE_SUB_CLICK");
                // FirebaseAnalytics is created the first time it is needed and cached in
                // AnalyticsHolder.
                if (AnalyticsHolder.analytics == null) {
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(OpenSubscribeDialog.this);
                }
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                analytics.logEvent("coupon_sub", bundle);
                // With billing not ready, a tap restarts billing setup, shows a busy toast and
                // returns without logging the subscribe click. When billing is ready, productId is
                // set and billingState becomes CLICK before the subscription flow launches.
                if (!OpenSubscribeDialog.this.billingReady) {
                    OpenSubscribeDialog.this.initBilling("coupon_sub", "sub", OpenSubscribeDialog.this, OooOo_2.OooO0oo, OpenSubscribeDialog.this.billingCallback);
                    Toast.makeText(OpenSubscribeDialog.this, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    StringDecoder2.decode(4518747024696370341L);
                    if(!OpenSubscribeDialog.this.billingReady) {
                        OpenSubscribeDialog.this.initBilling(
                                OpenSubscribeDialog.this.pendingTag,
                                OpenSubscribeDialog.this.pendingSource,
                                OpenSubscribeDialog.this,
                                null, null);
                    } else {
                        OpenSubscribeDialog.this.productId = StringDecoder2.decode(4518746986041664677L);
                        OpenSubscribeDialog.this.billingState = BillingState.CLICK;
                        BillingManager billingManager = OpenSubscribeDialog.this.billingManager;
                        billingManager.launchSubscription(OpenSubscribeDialog.this, StringDecoder2.decode(4518746835717809317L));
                    }
                }
                EventLogger.logEventWithTwoParams("normal_page","coupon_sub","subscribe", "interaction", "click");
            }
        });
        // Fades out the main layout, scales in the coupon layout, and starts the countdown on a
        // new thread.
        this.couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventLogger.logEventWithTwoParams("normal_page","coupon_sub", "coupon", "interaction", "click");
                OpenSubscribeDialog.this.mainLayout.setVisibility(View.GONE);
                Animation enterAnimation = AnimationUtils.loadAnimation(OpenSubscribeDialog.this, R.anim.dialog_scale_enter);
                OpenSubscribeDialog.this.couponLayout.setAnimation(enterAnimation);
                Animation exitAnimation = AnimationUtils.loadAnimation(OpenSubscribeDialog.this, R.anim.dialog_fade_exit);
                OpenSubscribeDialog.this.mainLayout.setAnimation(exitAnimation);
                enterAnimation.start();
                exitAnimation.start();
                OpenSubscribeDialog.this.couponLayout.setVisibility(View.VISIBLE);
                if(OpenSubscribeDialog.this.countdownTask != null) {
                    OpenSubscribeDialog.this.countdownThread = new Thread(OpenSubscribeDialog.this.countdownTask);
                    OpenSubscribeDialog.this.countdownThread.start();
                }

            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OpenSubscribeDialog.closeAndStopTimer(OpenSubscribeDialog.this);
            }
        });
        this.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OpenSubscribeDialog.closeAndStopTimer(OpenSubscribeDialog.this);
            }
        });
        // Billing setup starts here, before any tap, and a tap that finds billingReady false
        // starts setup again.
        this.initBilling("coupon_sub", "sub", this, OooOo00_2.OooOO0, this.billingCallback);
        DisplayMetrics displayMetrics  = this.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams1 = this.couponButton.getLayoutParams();
        // The coupon button is sized from screen width, half as wide and one ninth as tall, so
        // 1080 px gives 540 by 120.
        layoutParams1.width = displayMetrics.widthPixels / 2;
        layoutParams1.height = displayMetrics.widthPixels / 9;
        this.couponButton.setLayoutParams(layoutParams1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(this.countdownTask != null) {
            this.countdownTask.running = false;
            if(this.countdownThread != null) {
                this.countdownThread.interrupt();
            }
        }

        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
