/*
 * Builds the ringtone home screen: a two-tab pager holding a category list and a ring list, a top
 * banner carousel, a subscription banner, a search button and a festival entry. bindViews finds
 * the views, reads a comma-separated config that decides whether the tab buttons show, fills the
 * banner list and decides whether the sub-banner shows and billing starts. initViews then wires
 * the tab pager using the views bindViews found. A Timer running MessageTimerTask every 5 seconds
 * drives autoScrollHandler, which steps the banner only while the static scrollState is 1.
 * EventBus and billing events re-run loadFestivalView and loadTopBanners, and onDestroy cancels
 * the timer, unregisters and releases billing.
 */
package app.ringtone.category;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.SubEvent;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;
import com.quarolor.fantasy.today.ui.fragment.ringtone.foryou.bean.MainTopBannerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.events.ActionDispatcher;

import app.holder.SubEventChanged;
import app.holder.NotificationGrantedEvent;

import base.fragment.LazyFragment;

import app.background2.PressScaleTouchListener;
import app.background2.PrefsManager;
import app.background2.ScreenHeightUtil;

import app.analytics.EventLogger;

import app.common.FestivalUtils;

import app.bridge.AppEnvironment;

import app.ui.feedback.ViewTouchUtils;
import app.ui.listeners.DialogClickListener;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RingtoneFragment extends LazyFragment {
    public static final int showAnimation = 0;
    /** The message the banner timer sends to autoScrollHandler to step the banner pager. */
    public static final int MESSAGE_TIMER = 1;

    /**
     * Static, so AutoScrollPageCallback can write it without a reference to the fragment; it is
     * shared by every instance of this class.
     */
    public static int scrollState = 1;//0：手动拖拽；1：自动轮播

    public RingListFragment ringListFragment;
    public CategoryFragment categoryFragment;
    /**
     * List order fixes the tab indexes: index 0 is the category tab (left button) and index 1 the
     * ring list (right button).
     */
    public ArrayList<Fragment> tabFragments = new ArrayList<>();

    public View configuredTabView, statusBarView;
    public ViewPager tabPager;
    public TextView tabLeftButton;
    public TextView tabRightButton;
    public FrameLayout bannerContainer;

    public ViewPager2 bannerPager;
    public TopBannerAdapter topBannerAdapter;
    public View subBannerView;
    public View searchButton;
    public View festivalEntry;
    public LottieAnimationView festivalAnimation;

    //订阅
    public BaseBillingActivity billingActivity = null;
    /** Set once the sub-banner purchase has been handled, so its toast shows only once. */
    public boolean purchased;

    //自动轮播
    public Timer bannerTimer;
    /**
     * The same list instance is handed to TopBannerAdapter, so loadTopBanners changes what the
     * pager shows by editing it in place and then notifying the adapter.
     */
    public List<MainTopBannerBean> topBanners = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ringtone;
    }

    @Override
    public void initViews() {
        // Relies on tabPager, tabLeftButton and tabRightButton having already been assigned in
        // bindViews; called earlier, these fields are still null.
        ringListFragment = new RingListFragment();
        categoryFragment = new CategoryFragment();

        tabFragments.clear();
        tabFragments.add(categoryFragment);
        tabFragments.add(ringListFragment);

        TabAdapter ada = new TabAdapter(getChildFragmentManager(), tabFragments);
        tabPager.setAdapter(ada);
        // Page 0 gets the selected left background and full-white text, and every other page
        // styles the right button that way, with 60%-alpha white on the other button.
        tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    tabLeftButton.setTextColor(Color.parseColor("#ffffff"));
                    tabRightButton.setTextColor(Color.parseColor("#99FFFFFF"));
                    tabRightButton.setBackgroundResource(R.drawable.bg_tab_right);
                    tabLeftButton.setBackgroundResource(R.drawable.bg_tab_left_selected);
                } else {
                    tabRightButton.setTextColor(Color.parseColor("#ffffff"));
                    tabLeftButton.setTextColor(Color.parseColor("#99FFFFFF"));
                    tabRightButton.setBackgroundResource(R.drawable.bg_tab_right_selected);
                    tabLeftButton.setBackgroundResource(R.drawable.bg_tab_left);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The listener is added before this call, so moving from page 0 to page 1 fires
        // onPageSelected and the right button starts out styled as selected.
        tabPager.setCurrentItem(1);
        tabLeftButton.setOnClickListener(v -> {
            tabPager.setCurrentItem(0);
            EventLogger.logEvent("EVENT_ALL_CLICK");
        });
        tabRightButton.setOnClickListener(v -> {
            tabPager.setCurrentItem(1);
            EventLogger.logEvent("EVENT_FAVORITE_CLICK");
        });
        tabRightButton.setOnTouchListener(new PressScaleTouchListener());
        tabLeftButton.setOnTouchListener(new PressScaleTouchListener());
    }

    @Override
    public void bindViews() {
        // Registers the subscriber methods below; onDestroy unregisters them, so the two calls
        // must stay paired.
        EventBus.getDefault().register(this);
        if (getActivity() instanceof BaseBillingActivity) {
            billingActivity = (BaseBillingActivity) getActivity();
        }

        EventLogger.logEvent("S_RINGTONE_ENTER");

        bannerPager = findView(R.id.vp_banner2);
        subBannerView = findView(R.id.sub_banner);
        searchButton = findView(R.id.search_button);
        festivalEntry = findView(R.id.festival_entry);
        tabPager = findView(R.id.tab_content_pager);
        bannerContainer = findView(R.id.banner_container);
        configuredTabView = findView(R.id.button_container2);
        tabLeftButton = findView(R.id.tab_button1);
        tabRightButton = findView(R.id.tab_button2);
        festivalAnimation = findView(R.id.festivalEntryAnimation);
        // Runs only after festivalEntry and festivalAnimation have been found, because
        // loadFestivalView changes their visibility.
        loadFestivalView();

        String configItem36 = o000Oo0_2.OoooOO0;
        // Tabs show only when the first comma-separated field is exactly "1": "1,0" shows them,
        // "0,1" or "" hides them; enableTabs keeps its default of true only if reading that field
        // throws.
        List<String> configLines = StringsKt.split(configItem36, new String[]{","}, false, 0);
        boolean enableTabs = true;
        try {
            enableTabs = "1".equals(configLines.get(0));
        } catch (Exception exception) {

        }
        if (!enableTabs) {
            configuredTabView.setVisibility(View.GONE);
        } else {
            configuredTabView.setVisibility(View.VISIBLE);
        }
        statusBarView = findView(R.id.toolbar_status_bar_view);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        configuredTabView.setOnClickListener(new DialogClickListener(this, 2));
        ViewTouchUtils.setTouchListener(searchButton);

        //配置高度
        ViewGroup.LayoutParams lParams = statusBarView.getLayoutParams();
        // Sizes the spacer view to the system status bar height so the content below starts under
        // the bar.
        lParams.height = ScreenHeightUtil.getStatusBarHeight(getActivity());
        statusBarView.setLayoutParams(lParams);

        ViewTouchUtils.setTouchListener(festivalEntry);
        festivalEntry.setOnClickListener(new com.github.dranorix.activity.ClickDispatcher(this, 4));

        // 顶部滑动
        topBannerAdapter = new TopBannerAdapter(topBanners);
        // Created before loadTopBanners runs, so the notifyDataSetChanged at the end of that
        // method reaches this adapter.
        bannerPager.setAdapter(topBannerAdapter);
        // 去掉拖到边界的波纹
        bannerPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Feeds the drag state into scrollState, which pauses the timer-driven scrolling while the
        // user swipes.
        bannerPager.registerOnPageChangeCallback(new AutoScrollPageCallback());
        loadTopBanners();

        //订阅弹窗
        if (PrefsManager.getInstance().getBoolean("KEY_IS_FIRST_ENTER", true)) {
            // On the first entry ever only the flag is cleared; the sub-banner keeps the
            // visibility set in the layout.
            PrefsManager.getInstance().putBoolean("KEY_IS_FIRST_ENTER", false);
        } else if (AppConfig.getDaysSinceStart() >= o000Oo0_2.Oooo0oo && !App.isVip()) {
            // Reached on later entries once days since start reach the configured threshold and
            // the user is not VIP; billing starts only if the host is a BaseBillingActivity, but
            // the event is logged and the banner shown either way.
            if(billingActivity != null){
                billingActivity.initBilling("S_SUB_BANNER", "a1", getActivity(),
                    com.google.firebase.components.o0OoOo0_2.OooO,
                    new ActionDispatcher(this, 3));
            }
            EventLogger.logEvent("S_SUB_BANNER_SHOW");
            subBannerView.setVisibility(View.VISIBLE);
        } else {
            subBannerView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载顶部广告栏，多于一项时开启轮播
     */
    public void loadTopBanners() {
        // Rebuilds the list from scratch on every call, so repeated calls from onSubEvent don't
        // pile up duplicates; the subscription entry is always item 0 and the festival, if any,
        // item 1.
        topBanners.clear();
        // 订阅入口
        topBanners.add(new MainTopBannerBean("", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can arrive after the fragment is detached, when there is no activity
                // to launch billing from.
                if (getActivity() == null) {
                    return;
                }
                if (billingActivity != null) {
                    // When billing isn't ready, the tap only starts billing setup and shows a
                    // toast; the user has to tap again once it's ready, and nothing is launched on
                    // this tap.
                    if (!billingActivity.billingReady) {
                        billingActivity.initBilling("ringtone_pop ", "b1",getActivity(),
                                com.applovin.exoplayer2.e.f.OooO00o_2.OooOO0O,
                                new com.github.dranorix.route.browser.ListenerAdapter(RingtoneFragment.this, 4));
                        Toast.makeText(getContext(), "Billing System is busy, Please wait a moment.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    EventLogger.logEvent("S_SUB_BANNER_CLICK");

                    billingActivity.launchSubscription(getActivity());

                }
            }
        }));
        // 最近的节日
        if (FestivalUtils.getBannerFestival() != null) {
            // The festival is looked up again inside the click handler, so a tap opens whatever
            // festival is current at that moment, not necessarily the one shown.
            topBanners.add(new MainTopBannerBean(MainTopBannerBean.festival, FestivalUtils.getBannerFestival(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() == null) {
                        return;
                    }
                    AppEnvironment.getInstance().getActions().saveLog("EVENT_BANNER");
                    FestivalUtils.openFestival(getActivity(), FestivalUtils.getBannerFestival());
                }
            }));
        }
        // Auto-rotation needs at least two items, so with only the subscription entry no timer
        // starts. The null check keeps repeated calls from scheduling a second timer; the first
        // step comes after 5000 ms and then every 5000 ms.
        if (topBanners.size() > 1) {
            if (bannerTimer == null) {
                bannerTimer = new Timer();
                bannerTimer.schedule(new MessageTimerTask(RingtoneFragment.this), 5000L, 5000L);
            }
        }

        // Guarded for calls made before bindViews has created the adapter.
        if (topBannerAdapter != null) {
            topBannerAdapter.notifyDataSetChanged();
        }
    }


    public void loadFestivalView() {
        // Only acts when hosted by MainActivity. It only ever hides festivalEntry; nothing here
        // makes it visible again.
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity m = (MainActivity) activity;
            if (m.hasSubscribedFromSub) {
                festivalEntry.setVisibility(View.GONE);
            }
            if (m.pendingFestivalGuide) {
                festivalEntry.setVisibility(View.GONE);
                festivalAnimation.setVisibility(View.VISIBLE);
                festivalAnimation.setOnClickListener(new ActivityClickListener(m));
                // Playback is delayed 100 ms and skipped if the fragment was destroyed in the
                // meantime, so the animation is never started on a torn-down view.
                festivalAnimation.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed)
                            return;
                        festivalAnimation.playAnimation();
                    }
                }, 100L);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTopSubEvent(SubEventChanged event) {
        // Events delivered on the main thread after destruction are ignored instead of touching
        // views.
        if (destroyed) {
            return;
        }
        loadFestivalView();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops new banner steps; the unregister call matches the register
        // call in bindViews, and billing is released only when the host is a BaseBillingActivity.
        super.onDestroy();

        if (bannerTimer != null) {
            bannerTimer.cancel();
        }

        EventBus.getDefault().unregister(this);
        if (getActivity()!=null&&getActivity() instanceof BaseBillingActivity) {
            ((BaseBillingActivity)getActivity()).releaseBilling(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrantCallBackEvent(NotificationGrantedEvent event) {

    }

    /**
     * 订阅回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubEvent(SubEvent event) {
        // After a subscription change the sub-banner follows VIP state: VIP users lose it and get
        // a rebuilt top banner list, while non-VIP users see it again.
        if (!destroyed && subBannerView!=null) {
            if (App.isVip()) {
                subBannerView.setVisibility(View.GONE);

                //更新top广告栏
                loadTopBanners();
            } else {
                subBannerView.setVisibility(View.VISIBLE);
            }
        }
        // Hides the festival animation for VIP users even when subBannerView was never found.
        if (!destroyed && App.isVip()) {
            festivalAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so getCount and getItem reflect later
     * changes to tabFragments.
     */
    public static final class TabAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public TabAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

    }

    /**
     * Bound to the looper of the thread that creates the fragment, so the Timer's background
     * thread can hand banner steps to it instead of touching the pager directly.
     */
    public Handler autoScrollHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Steps only when the message's what is 1 and the pager isn't being dragged; any other
            // what value is ignored.
            if (msg.what == scrollState && scrollState == 1) {
                if (bannerPager != null) {
                    // Wraps to the start: with 2 banners, item 0 moves to 1 and item 1 (not less
                    // than 2 - 1) goes back to 0.
                    if (bannerPager.getCurrentItem() < topBanners.size() - 1) {
                        bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
                    } else {
                        bannerPager.setCurrentItem(0);
                    }
                }
            }
        }
    };
}
