package com.quarolor.fantasy.today.ui.activity.flashScreenPage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;

import ads.model.info.AdDispatcher;
import app.ad.AdSettings;
import app.ad.AppOpenAdListener;
import app.ad.slot.AdDisplayHelper;
import app.ad.slot.AppOpenSlot;
import app.ads.loader.UiTask;
import app.background2.PrefsManager;
import app.tasks2.SplashAction;
import app.tasks2.SubscribeScreenCallback;
import app.ui.splash.SplashHomeKeyListener;
import app.ui.splash.SplashPermissionCallback;
import dispatch.ViewActionRunnable;
import org.apache.commons.utils.KeyUtils;

/**
 * The launcher screen. It loads the app-open ad and shows it when it is ready within the first
 * timeout; without an ad (no slot, VIP, cooldown) it goes on after a short wait: to the guide on
 * the first run, else to the home screen.
 */
public class SplashActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /** How long the logo shows when no ad is to be loaded. */
    public static final long SPLASH_MILLIS = 1500L;

    public View loadingView;
    public ImageView gifImageView;
    public GifDrawable gifDrawable;
    public View placeholderView;
    public RelativeLayout adLayout;
    public Handler handler;
    public boolean hasNavigated;
    public AppOpenSlot appOpenAd;
    public KeyUtils keyUtils;
    /** Asks for the notification permission; SplashPermissionCallback logs the answer. */
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SplashPermissionCallback(this));

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void initViews() {
        try {
            keyUtils = new KeyUtils(this, new SplashHomeKeyListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingView = findViewById(R.id.loadingView);
        gifImageView = findViewById(R.id.gifView);
        adLayout = findViewById(R.id.adLayout);
        placeholderView = findViewById(R.id.skeletonLayout);
        handler = new Handler(getMainLooper());
        // From Android 13 notifications need a runtime permission; it is asked for while the
        // splash goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }

        appOpenAd = new AppOpenSlot();
        appOpenAd.unitId = "appOpen";
        appOpenAd.adLayout = adLayout;
        appOpenAd.closeAction = new SubscribeScreenCallback(this, 1);
        if (!AdSettings.canShowAppOpen(this, appOpenAd.unitId, false)) {
            appOpenAd.skipped = true;
            handler.postDelayed(new UiTask(this, 1), SPLASH_MILLIS);
            return;
        }
        appOpenAd.isLoadingAd = true;
        AdDispatcher loader = new AdDispatcher(this, appOpenAd.unitId);
        loader.callback = new AppOpenAdListener(appOpenAd, this, new SplashAction(this));
        loader.dispatchAds();
        handler.postDelayed(new ViewActionRunnable(this, 3), AdDisplayHelper.getTimeoutMillis(0));
    }

    /** Leaves the splash for the guide (first run) or the home screen; later calls do nothing. */
    public void goToMain() {
        if (hasNavigated || isDestroyed()) {
            return;
        }
        hasNavigated = true;
        if (!PrefsManager.getInstance().getBoolean("KEY_HAS_GUIDE", false)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            GuideActivity.launchMain(this);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (keyUtils != null) {
            keyUtils.unregisterReceiver();
        }
        super.onDestroy();
    }

    /** Goes on to the next screen once the wait after a shown placeholder is over. */
    public static final class SplashTimeout implements Runnable {
        public final SplashActivity activity;

        public SplashTimeout(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.goToMain();
        }
    }

    /** The splash's ad callback; it keeps the screen it belongs to. */
    public static final class SplashCallback {
        public final SplashActivity this$0;

        public SplashCallback(SplashActivity activity) {
            this.this$0 = activity;
        }
    }
}
