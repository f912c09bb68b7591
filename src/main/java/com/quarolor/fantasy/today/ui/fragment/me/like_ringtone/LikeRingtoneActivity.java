/*
 * Screen with two tabbed pages of ringtone lists, liked and downloaded, held in a ViewPager2 that
 * a SlidingTabLayout drives. initViews binds the views, sizes a spacer to the status bar, builds
 * both list fragments, then wires the pager and tabs and opens the page chosen by the launching
 * intent. onDestroy releases billing through the base class after the normal teardown.
 */
package com.quarolor.fantasy.today.ui.fragment.me.like_ringtone;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;

import java.util.ArrayList;

import app.ui.feedback.ViewTouchUtils;

import ringtone.ui.RingtoneFragment;

import app.background2.ScreenHeightUtil;

import app.wallpaper.home.WallpaperPagerAdapter;

public class LikeRingtoneActivity extends BaseBillingActivity {
    public static final int DEFAULT_INDEX = 0;

    public View backButton, rightButton;
    public ViewPager2 viewPager;
    public SlidingTabLayout tabLayout;
    public View statusBarSpacer;
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList fragments = new ArrayList<>();
    public RingtoneFragment likeFragment;
    public RingtoneFragment downloadFragment;
    public int initialIndex;


    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_down_like;
    }

    @Override
    public final void initViews() {
        // Page to open comes from the "key_index" extra; without it the Like page, index 0, opens.
        initialIndex = getIntent().getIntExtra("key_index", DEFAULT_INDEX);
        backButton = findViewById(R.id.back_button);
        rightButton = findViewById(R.id.right_button);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        statusBarSpacer = findViewById(R.id.statusBarSpacer);

        ViewTouchUtils.setTouchListener(backButton);
        ViewTouchUtils.setTouchListener(rightButton);
        backButton.setOnClickListener(v -> onBackPressed());
        rightButton.setOnClickListener(new NoopClickListener());


        // The spacer takes the status bar height, so the content below it starts under the status
        // bar.
        ViewGroup.LayoutParams params = statusBarSpacer.getLayoutParams();
        params.height = ScreenHeightUtil.getStatusBarHeight(LikeRingtoneActivity.this);
        statusBarSpacer.setLayoutParams(params);


        likeFragment = new RingtoneFragment();
        downloadFragment = new RingtoneFragment();
        fragments.add(likeFragment);
        fragments.add(downloadFragment);

        tabTitles.add("Like");
        tabTitles.add("Download");
        // listMode 0 and 1 pick which list each fragment loads; fragments and tabTitles must stay
        // in the same order, because tab n labels pager page n.
        likeFragment.listMode = 0;
        likeFragment.refreshRings();
        downloadFragment.listMode = 1;
        downloadFragment.refreshRings();

        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(LikeRingtoneActivity.this, fragments);
        viewPager.setAdapter(adapter);
        // Turns off ViewPager2 state saving, so the pager does not restore its own page on
        // recreation.
        viewPager.setSaveEnabled(false);
        tabLayout.setViewPager2(viewPager, tabTitles);
        // Runs after the tabs are bound so the tab strip follows the selection; ViewPager2 clamps
        // the index, so key_index 5 with two pages opens page 1.
        viewPager.setCurrentItem(initialIndex);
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
