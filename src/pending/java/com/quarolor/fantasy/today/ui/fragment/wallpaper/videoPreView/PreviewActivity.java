/*
 * A variant of the preview screen in the pending source set. initViews looks up the pager and two
 * layouts and configures the entry ad request, then throws a NullPointerException.
 * getCustomContentView calls initViews and also throws, so it never returns a view. onBackPressed
 * sets the transition before the base handling, and onDestroy releases billing and the ad state.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView;

import com.quarolor.fantasy.today.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.applovin.exoplayer2.j.OooO_2;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import app.ad.AdLoadRequest;
import app.ad.FullAdManager;

public class PreviewActivity extends BaseBillingActivity {
    public AdLoadRequest adLoader;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    public ViewPager2 viewPager;

    @Override
    public final void initViews() {
        viewPager = findViewById(2131362915);
        RelativeLayout back = findViewById(2131362914);
        RelativeLayout root = findViewById(2131363293);

        adLoader = new AdLoadRequest();
        // The ad loader is configured before the throw below, so onDestroy receives it set.
        adLoader.configure("enter_wallpaper", AD_POSITION.ENTER_WALLPAPER_DETAIL, OooO_2.OooOO0o);

        long startTime = System.currentTimeMillis();
        // Setup never gets past this point.
        throw new NullPointerException();
    }

    @Override
    public final View getCustomContentView() {
        // Setup runs from inside getCustomContentView here; the exception from initViews leaves
        // this method before the throw that follows.
        initViews();
        throw new NullPointerException();
    }

    @Override
    public final void onBackPressed() {
        // Here the transition is overridden before super.onBackPressed() runs.
        overridePendingTransition(R.anim.preview_enter, R.anim.preview_exit);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Billing is released through the base class, then FullAdManager clears the loader's
        // state.
        releaseBilling(this);
        FullAdManager.destroyState(adLoader);
    }
}
