/*
 * Splash screen: initViews binds the views, plays a Lottie animation and starts an app-open ad
 * flow at the same time. When the animation ends, a user with neither the isActive flag nor the
 * guide flag is sent to GuideActivity. In parallel, a timeout runnable is posted and, if
 * AdSettings allows it, an AdDispatcher load is started with an AppOpenAdListener as its callback.
 * The AppOpenSlot in adRequest is the state that initViews, that listener and the two show
 * runnables share. onDestroy unregisters the KeyUtils receiver.
 */
package com.quarolor.fantasy.today.ui.activity.open_loading;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.renlarix.sdk.vast.OooO0O0_2;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import app.ui.callbacks.ActionDispatcher;

import ads.model.info.AdDispatcher;

import app.openloading.UiRunnable;
import app.openloading.HomeKeyExitListener;

import app.background2.PrefsManager;

import app.ad.slot.AdDisplayHelper;
import app.ad.slot.AppOpenSlot;

import app.ad.AppOpenAdListener;
import app.ad.AdSettings;

import app.common.ResultHelper;

import com.bumptech.glide.request.target.SimpleTarget;

import org.apache.commons.utils.KeyUtils;

public class OpenLoadingActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;

    public View loadingView;
    public ImageView gifImageView;
    public LottieAnimationView lottieView;
    public GifDrawable gifDrawable;
    /**
     * Stays null if the KeyUtils constructor throws, which is why onDestroy checks for null.
     */
    public KeyUtils keyUtils;

    public View placeholderView;
    public RelativeLayout adLayout;
    /**
     * Created in initViews. Both show runnables read its adLayout and call ad.show() without a
     * null check, so they must run only after an ad has been stored here.
     */
    public AppOpenSlot adRequest;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_open_loading;
    }

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public final void initViews() {
        // 初始化 KeyUtils
        try {
            // Built inside try, so a failure only leaves keyUtils null and the rest of the view
            // setup still runs.
            keyUtils = new KeyUtils(this, new HomeKeyExitListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadingView = findViewById(R.id.loadingView);
        gifImageView = findViewById(R.id.gifView);
        adLayout = findViewById(R.id.adLayout);
        placeholderView = findViewById(R.id.skeletonLayout);

        lottieView = findViewById(R.id.lottieView);

        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // The animation can finish after the activity is gone, and this check stops it
                // from opening a screen from a destroyed activity.
                if (isDestroyed()) return;

                // 判断是否是激活用户
                SharedPreferences sp = getSharedPreferences("userData", Context.MODE_PRIVATE); // "userData" 是文件名
                boolean isActive = sp.getBoolean("isActive", false); // key为"isActive"，默认值为false

                boolean hasGuide = PrefsManager.getInstance().getBoolean("KEY_HAS_GUIDE", false);
                // The guide opens only when both flags are false. For example, isActive false with
                // KEY_HAS_GUIDE true does nothing here.
                if (!(isActive || hasGuide)) {
                    // 未激活用户，跳到引导页
                    Intent guideIntent = new Intent(OpenLoadingActivity.this, GuideActivity.class);
                    startActivity(guideIntent);
                    // Closes the splash so that pressing back from the guide does not return to
                    // it.
                    finish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}
        });
        lottieView.playAnimation();

        adRequest = new AppOpenSlot();
        adRequest.unitId = "appOpen";
        adRequest.adLayout = adLayout;
        adRequest.closeAction = new OooO0O0_2(this, 2);
        adRequest.loaded = false;
        System.currentTimeMillis();
        // Posted before the ad check, so the timeout is scheduled in both branches, whether the ad
        // is skipped or requested.
        handler.postDelayed(new UiRunnable(this, 0), AdDisplayHelper.getTimeoutMillis(0));

        AppOpenSlot slot = adRequest;
        ActionDispatcher dispatcher = new ActionDispatcher(this, 3);
        ResultHelper taskHandler = new ResultHelper(this, 3);
        // 广告未开启时跳过加载
        if (!AdSettings.canShowAppOpen(this, slot.unitId, false)) {
            // Records the branch taken on the shared slot, so code that holds the slot can tell
            // that no load was started.
            slot.skipped = true;
        } else {
            // Runs only when the app-open ad is allowed.
            dispatcher.call();
            slot.skipped = false;
            AppOpenAdListener listener = new AppOpenAdListener(slot, this, taskHandler);
            AdDispatcher loader = new AdDispatcher(this, slot.unitId);
            // The callback is attached before dispatchAds, so load results reach the listener,
            // which holds the slot and taskHandler.
            loader.callback = listener;
            loader.dispatchAds();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 注销 KeyUtils
        if (keyUtils != null) {
            keyUtils.unregisterReceiver();
        }
    }

    /**
     * Glide target that stores the decoded GIF on the activity and shows it in gifImageView. A
     * failed load is ignored and leaves the view unchanged.
     */
    public static final class GifTarget extends SimpleTarget<GifDrawable> {
        public final OpenLoadingActivity activity;

        public GifTarget(OpenLoadingActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onResourceReady(@NonNull GifDrawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super GifDrawable> transition) {
            GifDrawable gifDrawable = (GifDrawable) resource;
            activity.gifDrawable = gifDrawable;
            activity.gifImageView.setImageDrawable(gifDrawable);
        }

        @Override
        public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        }
    }

    public static final class ShowAdRunnable implements Runnable {
        public final OpenLoadingActivity activity;

        public ShowAdRunnable(OpenLoadingActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            if (activity.isDestroyed()) return;

            // Hides the skeleton first, then reveals the ad layout only if the slot has one.
            activity.placeholderView.setVisibility(View.GONE);
            View adView = activity.adRequest.adLayout;
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
            // Set before show(), so the position already reads APPOPEN while the ad is on screen.
            AdSettings.lastPosition = AD_POSITION.APPOPEN;
            activity.adRequest.ad.show();
        }
    }

    /**
     * Runs the same steps as ShowAdRunnable: a destroyed check, swapping the skeleton for the ad
     * layout, setting the position and showing the ad.
     */
    public static final class ShowAdRunnable2 implements Runnable {
        public final OpenLoadingActivity activity;

        public ShowAdRunnable2(OpenLoadingActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            if (activity.isDestroyed()) return;

            activity.placeholderView.setVisibility(View.GONE);
            View adView = activity.adRequest.adLayout;
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
            AdSettings.lastPosition = AD_POSITION.APPOPEN;
            activity.adRequest.ad.show();
        }
    }

}
