/*
 * Screen with a single "Like" page of wallpapers in a ViewPager2 shown through a SlidingTabLayout,
 * using the same layout as the ringtone screen. initViews binds the views, sizes a spacer to the
 * status bar height, builds the one fragment and connects pager and tabs; onDestroy releases
 * billing through the base class.
 */
package com.quarolor.fantasy.today.ui.fragment.me.wallpaper_like;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;

import java.util.ArrayList;

import app.ui.feedback.ViewTouchUtils;

import wallpaper.ui.WallpaperFragment;

import app.background2.ScreenHeightUtil;

import app.wallpaper.home.WallpaperPagerAdapter;

public class WallpaperLikeActivity extends BaseBillingActivity {
    public View backButton, rightButton;
    public ViewPager2 viewPager;
    public SlidingTabLayout tabLayout;
    public View statusBarSpacer;
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList fragments = new ArrayList<>();


    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_down_like;
    }

    @Override
    public final void initViews() {
        backButton = findViewById(R.id.back_button);
        rightButton = findViewById(R.id.right_button);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        statusBarSpacer = findViewById(R.id.statusBarSpacer);

        ViewTouchUtils.setTouchListener(backButton);
        ViewTouchUtils.setTouchListener(rightButton);
        backButton.setOnClickListener(v -> onBackPressed());
        rightButton.setOnClickListener(new NoopClickListener());


        // The spacer height equals the status bar height, so the toolbar sits below the status
        // bar.
        ViewGroup.LayoutParams params = statusBarSpacer.getLayoutParams();
        params.height = ScreenHeightUtil.getStatusBarHeight(WallpaperLikeActivity.this);
        statusBarSpacer.setLayoutParams(params);


        // The fragment and its title go in at matching positions; another page needs both a
        // fragment and a title added in the same order.
        WallpaperFragment LikeFragment = new WallpaperFragment();
        fragments.add(LikeFragment);
        tabTitles.add("Like");

        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(WallpaperLikeActivity.this, fragments);
        viewPager.setAdapter(adapter);
        // State saving is off and no setCurrentItem call follows, so the pager always opens on
        // page 0.
        viewPager.setSaveEnabled(false);
        tabLayout.setViewPager2(viewPager, tabTitles);
    }

    public static final class NoopClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        releaseBilling(this);
    }
}
