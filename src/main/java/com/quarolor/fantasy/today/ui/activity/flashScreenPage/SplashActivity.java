package com.quarolor.fantasy.today.ui.activity.flashScreenPage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;

import app.background2.PrefsManager;

/**
 * The launcher screen. It shows the logo while the app starts, then goes on once: to the guide
 * on the first run, else to the home screen.
 */
public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /** How long the logo shows before the app goes on. */
    public static final long SPLASH_MILLIS = 1500L;

    public View loadingView;
    public ImageView gifImageView;
    public GifDrawable gifDrawable;
    public View placeholderView;
    public RelativeLayout adLayout;
    public Handler handler;
    public boolean hasNavigated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadingView = findViewById(R.id.loadingView);
        gifImageView = findViewById(R.id.gifView);
        adLayout = findViewById(R.id.adLayout);
        placeholderView = findViewById(R.id.skeletonLayout);
        handler = new Handler(getMainLooper());
        handler.postDelayed(this::goToMain, SPLASH_MILLIS);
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
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
