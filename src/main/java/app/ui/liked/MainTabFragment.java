/*
 * Builds a screen with a header sized from the screen height, a two-tab pager holding
 * LikedRingtonesFragment and LikedWallpapersFragment, and entries for subscription, alarms and
 * settings. All setup happens in bindViews, which also registers for SubEvent so the subscription
 * banner's background follows VIP status; onDestroy unregisters. Whether the alarm entry is
 * visible is read from a comma-separated string in o000Oo0_2.OoooOO0.
 */
package app.ui.liked;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.o000Oo0_2;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.event.SubEvent;
import com.quarolor.fantasy.today.ui.activity.SettingActivity;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.feedback.ViewTouchUtils;
import app.wallpaper.home.WallpaperPagerAdapter;
import base.fragment.LazyFragment;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import app.background2.ScreenHeightUtil;
import app.background2.SubscribeRouter;
import app.background2.PrefsManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabFragment extends LazyFragment {
    /**
     * Parallel to tabFragments by index, ringtones at 0 and wallpapers at 1; the two lists must
     * keep the same length and order for setViewPager2.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList tabFragments = new ArrayList();
    public LikedRingtonesFragment likedFragment;
    public LikedWallpapersFragment likedWallpapersFragment;

    public View header;
    public ImageView settingsIcon;
    public TextView categoryText;
    public View alarmEntry;
    public View subBanner;
    public SlidingTabLayout tabLayout;
    public View settingsButton;
    public ViewPager2 viewPager;
    public View vipButton;

    /**
     * Left empty because all view setup for this screen is done in bindViews.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_more;
    }

    @Override
    public final void bindViews() {
        EventBus.getDefault().register(this);

        this.tabLayout = (SlidingTabLayout) this.findView(R.id.tl_me_tab);
        this.viewPager = (ViewPager2) this.findView(R.id.vp_me);
        this.alarmEntry = this.findView(R.id.llAlarm);
        this.header = this.findView(R.id.header);
        this.settingsButton = this.findView(R.id.setting);
        this.categoryText = (TextView) this.findView(R.id.tv_my_lib_category);
        this.settingsIcon = (ImageView) this.findView(R.id.iv_setting);
        this.vipButton = this.findView(R.id.btm_sub);
        this.subBanner = this.findView(R.id.btm_sub_btn);

        ViewTouchUtils.setTouchListener(this.subBanner);
        ViewTouchUtils.setTouchListener(this.vipButton);
        ViewTouchUtils.setTouchListener(this.alarmEntry);

        String a = o000Oo0_2.OoooOO0;
        List<String> split = StringsKt.split(a, new String[]{","}, false, 0);

        // the second comma-separated field toggles the alarm entry
        boolean anyAlarmMaybe = true;
        // If the string has fewer than two fields, get(1) throws, the exception is ignored and the
        // default true stays; for example "0" shows the entry, "0,1" shows it and "1,0" hides it.
        try {
            anyAlarmMaybe = "1".equals(split.get(1));
        } catch (Exception ignore) {}
        if(anyAlarmMaybe) {
            this.alarmEntry.setVisibility(View.VISIBLE);
        } else {
            this.alarmEntry.setVisibility(View.GONE);
        }

        // The banner and the VIP button behave alike: each opens the subscribe screen tagged
        // "me_sub" only for non-VIP users, so a VIP tap does nothing.
        this.subBanner.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (!App.isVip()) {
                    SubscribeRouter.openVideoSubscribe(MainTabFragment.this.getActivity(), false, "me_sub");
                }
            }
        }));
        this.alarmEntry.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Checking the context first means a tap after the fragment has detached starts
                // nothing.
                if (MainTabFragment.this.getContext() != null) {
                    Intent intent = new Intent(MainTabFragment.this.getContext(), AlarmListActivity.class);
                    MainTabFragment.this.startActivity(intent);
                }
            }
        }));
        this.vipButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (!App.isVip()) {
                    SubscribeRouter.openVideoSubscribe(MainTabFragment.this.getActivity(), false, "me_sub");
                }
            }
        }));

        ViewTouchUtils.setTouchListener(this.settingsButton);
        this.settingsButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainTabFragment.this.startActivity(new Intent(MainTabFragment.this.getActivity(), SettingActivity.class));
            }
        }));
        // The settings icon gets a listener whose tap does nothing.
        this.settingsIcon.setOnClickListener((View.OnClickListener) (new NoOpClickListener()));

        // The stored category choice is comma-separated, and commas become spaces for display, so
        // "a,b" shows as "a b".
        String pref = PrefsManager.getInstance().getString("KEY_CATEGORY_CHOOSE", "");
        this.categoryText.setText(pref.replace(",", " "));

        ViewGroup.LayoutParams layoutParams = this.header.getLayoutParams();
        // The header's height is replaced with the value from ScreenHeightUtil.getScreenHeight for
        // the host activity.
        layoutParams.height = ScreenHeightUtil.getScreenHeight(this.getActivity());
        this.header.setLayoutParams(layoutParams);

        // New child fragments are created on every bindViews call and added to the same lists.
        this.likedFragment = new LikedRingtonesFragment();
        this.likedWallpapersFragment = new LikedWallpapersFragment();
        this.tabFragments.add(this.likedFragment);
        this.tabFragments.add(this.likedWallpapersFragment);

        this.tabTitles.add(this.getResources().getString(R.string.ring_home));
        this.tabTitles.add(this.getResources().getString(R.string.ring_wallpaper));

        WallpaperPagerAdapter pagerAdapter = new WallpaperPagerAdapter(this.getActivity(), this.tabFragments);
        this.viewPager.setAdapter(pagerAdapter);
        // Saving is turned off, so the pager does not save or restore its own state across
        // recreation; the pages come only from the fragments created above.
        this.viewPager.setSaveEnabled(false);
        this.tabLayout.setViewPager2(this.viewPager, this.tabTitles);

        // Sets the starting background; later changes arrive through SubEvent.
        this.updateSubBackground();
    }

    /**
     * Checks vipButton as the sign that bindViews has run, then styles subBanner; both are looked
     * up in the same bindViews pass.
     */
    public final void updateSubBackground() {
        View subBtmView = this.vipButton;
        if (subBtmView != null) {
            if (App.isVip()) {
                this.subBanner.setBackgroundResource(R.drawable.shape_vip_bg);
            } else {
                this.subBanner.setBackgroundResource(R.drawable.shape_vip_normal);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubEventListener(SubEvent event) {
        if (!this.destroyed) {
            this.updateSubBackground();
        }

    }
}
