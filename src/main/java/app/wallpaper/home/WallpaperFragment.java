/*
 * Builds the wallpaper home screen: a ViewPager2 with a Top list page and a Live page, tied to a
 * sliding tab bar, plus a header spacer, a subscribe button, a custom wallpaper button and a
 * Lottie promo view. bindViews does all setup in one pass: it finds views, sizes the header, runs
 * updateLiveVisibility, then builds the adapter and attaches the page and tab listeners and click
 * handlers. updateLiveVisibility reads flags on the hosting MainActivity to hide the subscribe
 * button or show the promo animation, and it runs again on each SubEventChanged; a SubEvent hides
 * the animation once the user is VIP. Both event handlers return early once the destroyed flag is
 * set.
 */
package app.wallpaper.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.event.SubEvent;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;

import java.util.ArrayList;

import app.holder.SubEventChanged;

import base.fragment.LazyFragment;

import app.analytics.EventLogger;
import app.background2.PrefsManager;
import app.background2.ScreenHeightUtil;
import app.background2.SubscribeRouter;

import wallpaper.list.WallpaperListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WallpaperFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Tab labels in page order; entry i labels the page at index i of pageFragments.
     */
    public ArrayList<String> tab_titles = new ArrayList<>();
    /**
     * Pages given to the pager adapter; adding Top then Live fixes the indexes 0 and 1 that
     * WallpaperPageListener and the tab dot rely on.
     */
    public ArrayList pageFragments = new ArrayList();
    public ViewPager2 viewPager;

    public WallpaperListFragment topWallpaperFragment;
    public app.wallpaper.WallpaperFragment liveWallpaperFragment;
    public SlidingTabLayout tabLayout;
    public ImageView subscribeButton;
    public ImageView customWallpaperButton;
    public FrameLayout bannerContainer;
    public View headerView;
    public LottieAnimationView liveAnimationView;
    static public boolean hasPlayedLive = false;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void bindViews() {
        tabLayout = (SlidingTabLayout) findView(R.id.tabLayout);
        viewPager = (ViewPager2) findView(R.id.viewPager);
        customWallpaperButton = (ImageView) findView(R.id.custom_wallpaper_btn);
        subscribeButton = (ImageView) findView(R.id.subscribe_btn);
        bannerContainer = (FrameLayout) findView(R.id.hottest_banner_container);
        headerView = findView(R.id.header);
        customWallpaperButton.setVisibility(View.VISIBLE);
        // The header acts as a spacer whose height equals the status bar height, so the content
        // below starts under the status bar.
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        params.height = ScreenHeightUtil.getStatusBarHeight(getActivity());
        headerView.setLayoutParams(params);
        liveAnimationView = (LottieAnimationView) findView(R.id.liveAnimationView);
        // Runs before the pager is set up and needs subscribeButton and liveAnimationView already
        // found, since it may change their visibility.
        updateLiveVisibility();
        // Both lists start empty here, so after these adds Top sits at index 0 and Live at index
        // 1.
        topWallpaperFragment = new WallpaperListFragment();
        liveWallpaperFragment = new app.wallpaper.WallpaperFragment();
        pageFragments.add(topWallpaperFragment);
        pageFragments.add(liveWallpaperFragment);
        tab_titles.add("Top");
        tab_titles.add("Live");
        WallpaperPagerAdapter wallpaperPagerAdapter = new WallpaperPagerAdapter(getActivity(), pageFragments);
        viewPager.setAdapter(wallpaperPagerAdapter);
        // Turns off the pager's own saved state, so after recreation it starts from the adapter
        // set here rather than a restored page.
        viewPager.setSaveEnabled(false);
        tabLayout.setViewPager2(viewPager, tab_titles);
        // Until the live page has been opened once the preference is false and tab 1 shows a dot;
        // WallpaperPageListener sets it and hides the dot.
        if (!PrefsManager.getInstance().getBoolean("key_has_enter_live_wallpaper", false)) {
            this.tabLayout.showDot(1);
        }
        viewPager.registerOnPageChangeCallback(new WallpaperPageListener(this));
        tabLayout.setOnTabSelectListener(new TabSelectListener(this));
        subscribeButton.setOnClickListener(this);
        customWallpaperButton.setOnClickListener(this);
        EventLogger.logEvent("S_WALLPAPER_ENTER");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public final void onClick(View view) {
        // The subscribe button opens the subscription screen only for non-VIP users; the custom
        // button starts CustomWallpaperActivity with fromWhere set to home, then logs the click.
        int viewId = view.getId();
        if (viewId == R.id.subscribe_btn) {
            if (!App.isVip()) {
                SubscribeRouter.openVideoSubscribe(getActivity(), false, "wallpaper_sub");
            }
        } else if (viewId == R.id.custom_wallpaper_btn) {
            Intent intent = new Intent(requireActivity(), CustomWallpaperActivity.class);
            intent.putExtra("fromWhere", "home");
            startActivity(intent);
            EventLogger.logEventWithTwoParams("normal_page", "wallpaper_page", "set", "interaction", "click");
        }
    }

    /**
     * Does nothing unless the host is MainActivity. hasSubscribedFromSub hides the subscribe
     * button; pendingFestivalGuide also hides it, shows the Lottie view, makes a tap on it start a
     * purchase, and plays it.
     */
    public final void updateLiveVisibility() {
        FragmentActivity currentAvity = this.getActivity();
        if (!(currentAvity instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) currentAvity;
        if(activity.hasSubscribedFromSub){
            subscribeButton.setVisibility(View.GONE);
        }
        if (!activity.pendingFestivalGuide) {
            return;
        }
        subscribeButton.setVisibility(View.GONE);
        liveAnimationView.setVisibility(View.VISIBLE);
        liveAnimationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                activity.startPurchase();
            }
        });
        // Playback waits 100 ms; the destroyed check stops it from touching the view if the
        // fragment went away during that delay.
        liveAnimationView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (destroyed) {
                    return;
                }
                liveAnimationView.playAnimation();
            }
        }, 100L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubEvent(SubEvent subEvent) {
        if (destroyed) {
            return;
        }
        if (App.isVip()) {
            liveAnimationView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTopSubEvent(SubEventChanged event) {
        if (this.destroyed) {
            return;
        }
        this.updateLiveVisibility();
    }
}
