/*
 * Runs the app's home screen: a three-page ViewPager (RingtoneFragment, WallpaperFragment,
 * MainTabFragment) switched by a bottom RadioGroup, with a banner ad area and a promotional
 * overlay on top. initViews runs once: it records install and first-entry prefs, registers with
 * EventBus, builds the pager and banner, then follows a notification-permission path that ends in
 * checkFullScreenPermission and then showOpenSubscribeDialog. onResume refreshes billing once
 * every 24 hours and may show the upgrade dialog. On the first resume it chooses between the
 * festival path and a delayed discount subscribe page. onBackPressed can replace the double-tap
 * exit with ringtone or wallpaper dialogs. State is shared through PrefsManager keys and the
 * static fields currentPageIndex, activityInstance and hasFestivalBanner.
 */
package com.quarolor.fantasy.today;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.o000OO0O_2;
import com.android.billingclient.api.o000Oo0_2;
import com.applovin.exoplayer2.dispatch.o0OO00O_2;
import com.github.dranorix.beans.ResponseFestival;
import com.google.android.exoplayer2.PaidEventAdapter;
import com.google.firebase.messaging.OooOo_2;
import com.quarolor.fantasy.today.adplatform.banner.BaseBannerUtils;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.PageChangeEvent;
import com.quarolor.fantasy.today.event.SubEvent;
import com.quarolor.fantasy.today.greendao.AlarmClock;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.alarm.PermissionFullIntentActivity;
import com.quarolor.fantasy.today.ui.dialog.OpenSubscribeDialog;
import com.quarolor.fantasy.today.ui.dialog.notification.PermissionRequestTestActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;
import com.quarolor.fantasy.today.view.NoScrollViewPager;
import com.quarolor.fantasy.today.view.UpgradeDialog;

import app.activity.callback.AdActionListener;
import app.activity.callback.HomeBannerListener;
import app.activity.callback.NotificationPermissionCallback;
import app.activity.callback.NotificationGuideCallback;
import app.activity.callback.PermissionResultCallback;
import app.activity.callback.StartupActionResultCallback;

import app.ads.loader.MainPostRunnable;

import app.binding.LottieSplashBinding;

import app.fullscreenintent.ContactRingtoneContract;
import app.fullscreenintent.WriteSettingsContract;

import app.ringtone.dialog.RingListDialog;
import app.ringtone.dialog.RingPreviewDialog;
import app.ringtone.dialog.WallpaperAdDialog;

import app.background2.AppHelper;
import app.background2.PlanConfigKt;
import app.background2.BillingPurchaseListener;
import app.background2.Flags;
import app.background2.PermissionUtils;
import app.background2.PrefsManager;
import app.background2.SharedStateHolder;
import app.background2.SubscribeRouter;
import app.background2.ToastUtils;
import app.background2.WeekRepeatUtils;

import app.holder.SubEventChanged;
import app.holder.TimeoutHolder;

import app.ringtone.category.RingtoneFragment;

import app.wallpaper.home.WallpaperFragment;

import app.ui.liked.MainTabFragment;

import app.dao.DaoHolder;
import app.dao.RingRepository;

import app.analytics.EventLogger;
import app.analytics.StringTable;

import app.ad.AdLoadRequest;
import app.ad.FullAdManager;

import app.billing.BillingManager;

import app.common.DeviceUtils;
import app.common.FestivalUtils;

import media.BillingFlowCallback;
import app.media4.ExtractorBridge;

import adcache.AdFrequencyManager;

import ads.model.info.AdDispatcher;

import app.bridge.AppEnvironment;

import kotlin.jvm.internal.Intrinsics;
import com.applovin.exoplayer2.extractor.ts.MainActivityTokenListener;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseBillingActivity {
    /**
     * Index of the last selected pager page. It is static, so every instance shares it for the
     * life of the process. onPageSelected reads it to skip the wallpaper ad when page 1 was
     * already current, and writes it only after its switch.
     */
    public static int currentPageIndex;

    /**
     * Weak handles to the three page fragments; the strong references are held by pageFragments
     * and the pager adapter.
     */
    public WeakReference<RingtoneFragment> ringtoneFragmentRef;
    public WeakReference<WallpaperFragment> wallpaperFragmentRef;
    public WeakReference<MainTabFragment> mainTabFragmentRef;
    /**
     * Set to the running instance in initViews. onDestroy clears it only while it still points to
     * this instance, so a newer instance's reference is kept.
     */
    public static MainActivity activityInstance;
    /**
     * Set to true by loadFestivalConfig when either the home popup condition or the home-entry
     * overlay condition passes; this class only ever sets it to true.
     */
    public static boolean hasFestivalBanner;
    public ViewPager viewPager;
    public RadioButton tabRingtonesButton, tabWallpaperButton, tabSubscribeButton;
    public RadioGroup tabRadioGroup;
    public View homeGuideView;


    public LottieAnimationView loadingAnimation;
    /**
     * Holds the festival overlay views (contentLayout, icon, animation) built in
     * getCustomContentView; loadFestivalConfig and onSubEventListener use them, so it must exist
     * before either runs.
     */
    public LottieSplashBinding binding;
    /**
     * Snapshot of KEY_HAS_SHOW_FULL_PRICE_SUBSCRIBE taken at the last loadFestivalConfig; onResume
     * compares it with the current pref to decide whether to reload.
     */
    public boolean hasShownFullPrice = false;

    /**
     * From the third config field read in loadFestivalConfig: "2" makes startPurchase open the
     * discount subscribe page instead of billing, "0" sets isSubscribeVariantA (yearly plan), and
     * any other value leads to the monthly plan.
     */
    public boolean isFullPriceFlow;
    /**
     * Null until showSubscribePage sets it to StringTable.prefixText; startPurchase passes it to
     * initBilling and to the click log.
     */
    public String subscribeSource = null;
    public boolean isSubscribeVariantA = false;

    /**
     * Set together with hasFestivalBanner in loadFestivalConfig; onSubEventListener uses it up,
     * turning it into hasSubscribedFromSub once the user is VIP.
     */
    public boolean pendingFestivalGuide = false;

    public boolean hasSubscribedFromSub = false;

    /**
     * 权限请求回调适配器
     */
    public ActivityResultLauncher<String> requestNotificationLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new NotificationGuideCallback(this)
    );


    /**
     * 注册Activity Result回调处理
     */
    public ActivityResultLauncher<Intent> fullScreenIntentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Whatever result the full-screen-intent screen returns, the flow goes on to
                // showOpenSubscribeDialog; an exception thrown there is caught, so the callback
                // ends quietly.
                try {
                    showOpenSubscribeDialog();
                } catch (Exception e) {
                }
            });
    /**
     * Raw list of the page fragments in tab order (0 ringtones, 1 wallpaper, 2 MainTabFragment).
     * This order must match the page numbers used by the tab listener and by onPageSelected.
     */
    public ArrayList pageFragments;
    /**
     * Single-slot Action0 array passed by reference to the ringtone exit dialogs in onBackPressed.
     */
    public Action0[] permissionCallbacks = new Action0[1];
    /**
     * This launcher and the two after it are registered in initView and passed to the exit dialogs
     * built in onBackPressed.
     */
    public ActivityResultLauncher<String[]> permissionsLauncher;
    public ActivityResultLauncher<Void> notificationLauncher;
    public ActivityResultLauncher<Ring> setRingtoneLauncher;
    /**
     * The one billing listener passed to every initBilling call in this class.
     */
    public o0OO00O_2 billingListener = new o0OO00O_2(this, 1);
    /**
     * Wallpaper-entry ad request, created again on each qualifying page selection; onDestroy
     * destroys the latest one.
     */
    public AdLoadRequest purchaseSubscription;
    /**
     * Guide-entry ad request created in initViews when KEY_SHOW_GUIDE_ENTER_FULL is set; onDestroy
     * destroys it.
     */
    public AdLoadRequest guideAdRequest;
    /**
     * Set by onPageChangeListener just before it switches to page 1, so the next onPageSelected(1)
     * clears it and shows no wallpaper ad.
     */
    public boolean skipNextWallpaperTabAd;

    /**
     * Returns 0; the view tree comes from getCustomContentView instead.
     */
    @Override
    public final int getLayoutResId() {
        return 0;
    }

    /**
     * Inflates lottie_splash and checks each required view in a fixed order, throwing
     * NullPointerException with the resource name of the first one missing. The variable i tracks
     * ids looked up on the root and childId tracks ids looked up inside contentContainer, so each
     * throw reports the right id. Only four views are kept in binding; initView looks up the
     * others again by id.
     */
    @Override
    public final View getCustomContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.lottie_splash, null, false);

        // i is updated before each root-level lookup so that a later throw can name the view that
        // failed.
        int i = R.id.adContainer2;
        LinearLayout adContainer2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.adContainer2);
        if (adContainer2 != null) {
            i = R.id.contentContainer;
            View contentContainer = ViewBindings.findChildViewById(inflate, R.id.contentContainer);
            if (contentContainer != null) {
                FrameLayout contentFrame = (FrameLayout) contentContainer;
                // childId holds ids searched inside contentContainer. For example, if
                // tab_wallpaper is missing, childId is R.id.tab_wallpaper when the throw below
                // contentContainer's block runs.
                int childId = R.id.tabGroup;
                RadioGroup tabGroup = (RadioGroup) ViewBindings.findChildViewById(contentContainer, R.id.tabGroup);
                if (tabGroup != null) {
                    childId = R.id.tab_subscribe;
                    RadioButton tabSubscribe = (RadioButton) ViewBindings.findChildViewById(contentContainer, R.id.tab_subscribe);
                    if (tabSubscribe != null) {
                        childId = R.id.tab_ringtones;
                        RadioButton tabRingtones = (RadioButton) ViewBindings.findChildViewById(contentContainer, R.id.tab_ringtones);
                        if (tabRingtones != null) {
                            childId = R.id.tab_wallpaper;
                            RadioButton tabWallpaper = (RadioButton) ViewBindings.findChildViewById(contentContainer, R.id.tab_wallpaper);
                            if (tabWallpaper != null) {
                                childId = R.id.home_guide_lottie;
                                LottieAnimationView homeGuideLottie = (LottieAnimationView) ViewBindings.findChildViewById(contentContainer, R.id.home_guide_lottie);
                                if (homeGuideLottie != null) {
                                    childId = R.id.festival_icon;
                                    ImageView festivalIcon = (ImageView) ViewBindings.findChildViewById(contentContainer, R.id.festival_icon);
                                    if (festivalIcon != null) {
                                        i = R.id.loadingView;
                                        LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.loadingView);
                                        if (loadingView != null) {
                                            i = R.id.lottieLayout;
                                            LinearLayout bannerContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lottieLayout);
                                            if (bannerContainer != null) {
                                                i = R.id.festivalInfoLayout;

                                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.festivalInfoLayout);
                                                if (contentLayout != null) {
                                                    i = R.id.icon;

                                                    ImageView festivalIconOuter = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
                                                    if (festivalIconOuter != null) {
                                                        i = R.id.animation;

                                                        LottieAnimationView festivalAnimation = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.animation);
                                                        if (festivalAnimation != null) {
                                                            // The root view is cast to RelativeLayout; it
                                                            // becomes both the returned content view and the
                                                            // binding root.
                                                            RelativeLayout mainLayout = (RelativeLayout) inflate;
                                                            i = R.id.splashRL;
                                                            RelativeLayout splashLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.splashRL);
                                                            if (splashLayout != null) {
                                                                i = R.id.mainViewPager;
                                                                NoScrollViewPager mainViewPager = (NoScrollViewPager) ViewBindings.findChildViewById(inflate, R.id.mainViewPager);
                                                                if (mainViewPager != null) {

                                                                    // Only the root, festivalInfoLayout, icon and
                                                                    // animation go into binding; the tabs, pager and
                                                                    // loading views are fetched again in initView.
                                                                    binding = new LottieSplashBinding(mainLayout,
                                                                            contentLayout,
                                                                            festivalIconOuter,
                                                                            festivalAnimation);
                                                                    return mainLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when loadingView or any root-level view after it
                                        // is missing; i holds that view's id.
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a tab, the guide animation or festival_icon is missing inside
                // contentContainer; the name is resolved through contentContainer's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(contentContainer.getResources().getResourceName(childId)));
            }
        }
        // Reached only when adContainer2 or contentContainer itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * When the user returns from notification settings, permission counts as granted below API 33,
     * where POST_NOTIFICATIONS has no runtime check. On API 33 and up it is checked.
     * pendingCallback runs only when permission is granted and the callback is not null; on denial
     * nothing happens.
     */
    public ActivityResultLauncher<Intent> notificationSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    boolean hasPermission = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        hasPermission = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                    }
                    if (hasPermission) {
                        if (pendingCallback != null) {
                            pendingCallback.call();
                        }
                    }
                }
            });
    public ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new NotificationPermissionCallback(this)
    );

    /**
     * Returns at once for VIP users. In the full-price flow it opens the discount subscribe page.
     * Otherwise it logs a click; if billing is not ready it starts initBilling and shows a wait
     * toast without retrying the purchase, so the user must tap again. When billing is ready it
     * launches a YEAR purchase for variant A and a MONTH purchase otherwise.
     */
    public final void startPurchase() {
        if (App.isVip()) {
            return;
        }
        if (isFullPriceFlow) {
            SubscribeRouter.openDiscountSubscribe(this, false, StringTable.prefixText);
        } else if (isSubscribeVariantA) {
            EventLogger.logEventWithTwoParams("subscribe_page", subscribeSource, "a1", "interaction", "click");
            // This check must come before launchPurchase; a purchase started before billing is
            // initialised would not reach the billing system.
            if (!billingReady) {
                initBilling(subscribeSource, "b1", this, null, billingListener);
                showToast("Billing System is busy, Please wait a moment.");
                return;
            }

            // A failure to launch is only printed; no fallback page is shown.
            try {
                launchPurchase(StringTable.prefixText, this, BillingType.YEAR);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EventLogger.logEventWithTwoParams("subscribe_page", subscribeSource, "a1", "interaction", "click");
            if (!billingReady) {
                initBilling(subscribeSource, "b1", this, null, billingListener);
                showToast("Billing System is busy, Please wait a moment.");
                return;
            }
            try {
                launchPurchase(StringTable.prefixText, this, BillingType.MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The order matters. checkOrSetFirstInstallTime must write KEY_FIRST_INSTALL_TIME and
     * KEY_IS_USER_BEFORE_VERSION_30 before showOpenSubscribeDialog and loadFestivalConfig read
     * them. initView calls registerForActivityResult, which AndroidX accepts only before the
     * activity reaches STARTED. EventBus registration here is undone in onDestroy.
     */
    @Override
    public final void initViews() {
        checkOrSetFirstInstallTime();
        checkFirstEnterHome();
        activityInstance = this;

        //统计进入主界面次数
        EventLogger.logEvent("S_HOME_ENTER");
        EventBus.getDefault().register(this);
        initView();
        //是否需要通知权限
        if (PlanConfigKt.pickPermissionGuidePlan39() == 0) {
            if (PlanConfigKt.isNotificationEnabled(false)) {
                int notificationAlertCount = PrefsManager.getInstance().getInt("KEY_NOTIFICATION_DIALOG_SHOW_TIMES", 0);
                //是否尚未授予通知权限
                boolean canRequestTrue = Build.VERSION.SDK_INT >= 33
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED;
                //弹出次数是否未达到配置上限
                boolean lessThenMaxTimes = notificationAlertCount < o000Oo0_2.OoooOOO;
                if (canRequestTrue && lessThenMaxTimes) {
                    // The counter goes up before anything is shown, so a prompt counts even if it
                    // is dismissed. With a cap of 3, the fourth entry reads 3, fails the check and
                    // goes to checkFullScreenPermission.
                    PrefsManager.getInstance().putInt("KEY_NOTIFICATION_DIALOG_SHOW_TIMES", notificationAlertCount + 1);
                    EventLogger.logEventWithParam("permission", "notification", "request");
                    // shouldShowRequestPermissionRationale is false both before the first request
                    // and after a permanent denial. In that case, with the switch on, the system
                    // dialog is launched; otherwise an explanatory activity from
                    // getNotificationDialogClass is started with IS_CLICK_ENTER set to false.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS)
                            && PlanConfigKt.isNotificationSwitchOn()) {
                        EventLogger.logEvent("S_SHOW_NOTI");
                        requestNotificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    } else {
                        if (!isDestroyed()) {
                            Intent intent = new Intent(this, getNotificationDialogClass());
                            intent.putExtra("IS_CLICK_ENTER", false);
                            startActivity(intent);
                        }
                    }
                } else {
                    checkFullScreenPermission();
                }
            } else {
                checkFullScreenPermission();
            }
        } else {
            //通知权限是否尚未授予
            boolean result = Build.VERSION.SDK_INT >= 33
                    && ContextCompat.checkSelfPermission(App.holder.getContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED;
            if (!result) {
                checkFullScreenPermission();
            } else {
                //提示次数检测
                int times = PrefsManager.getInstance().getInt("KEY_REFUSE_POST_NOTIFICATION_TIMES", 0);
                // Example: stored 0 leads to a prompt and stores 1; stored 1 leads to a prompt and
                // stores 2. From then on mode39OK decides between the dialog activity and
                // checkFullScreenPermission.
                if (times < 2) {
                    EventLogger.logEvent("S_NOTI_SHOW");
                    EventLogger.logEventWithParam("permission", "notification", "request");
                    PrefsManager.getInstance().putInt("KEY_REFUSE_POST_NOTIFICATION_TIMES", times + 1);
                    requestNotificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    boolean mode38 = mode39OK();
                    if (mode38) {
                        Intent intent = new Intent(this, getNotificationDialogClass());
                        intent.putExtra("IS_CLICK_ENTER", false);
                        startActivity(intent);
                    } else {
                        checkFullScreenPermission();
                    }
                }
            }
        }

        // One-shot flag, cleared before the ad request, so each time it is set yields at most one
        // guide-entry full-screen ad attempt; a runnable for this activity is also posted to run
        // 2000 ms later.
        boolean guideEnter = PrefsManager.getInstance().getBoolean("KEY_SHOW_GUIDE_ENTER_FULL", false);
        if (guideEnter) {
            PrefsManager.getInstance().putBoolean("KEY_SHOW_GUIDE_ENTER_FULL", false);
            com.applovin.exoplayer2.extractor.ts.MainActivityTokenListener guideCloseCallback = com.applovin.exoplayer2.extractor.ts.MainActivityTokenListener.INSTANCE;
            (guideAdRequest = new AdLoadRequest()).configureWithClose("guide_home_enter", AD_POSITION.ENTER_HOME,
                    new BillingFlowCallback(guideCloseCallback),
                    ExtractorBridge.INVOCATION_HOOK);
            System.currentTimeMillis();
            handler.postDelayed(new androidx.activity.OooOO0_2(this, 2), 2000L);
            FullAdManager.showFullAd(this, guideAdRequest, OooOo_2.OooO0oo, new PaidEventAdapter(guideCloseCallback, 3));
        }
        // Reset on every home entry; onResume reads this key, and a true value blocks the festival
        // path.
        PrefsManager.getInstance().putBoolean("KEY_IS_GUIDE_ENTER", false);
        // Needs binding, which getCustomContentView set up before this point.
        loadFestivalConfig();

        //如果为首次进入则设置默认闹钟

        boolean defaultAlarmInit = PrefsManager.getInstance().getBoolean("KEY_DEFAULT_ALARM_INIT", true);
        // The default is true, so only the first entry creates an alarm, and the flag is cleared
        // first. The alarm is off, named "Alarm", repeating, with day time
        // TimeUnit.HOURS.toMillis(7) = 25,200,000 ms, seven week flags of which the first five are
        // set, and ringtone id -1.
        if (defaultAlarmInit) {
            PrefsManager.getInstance().putBoolean("KEY_DEFAULT_ALARM_INIT", false);
            AlarmClock clock = new AlarmClock();
            clock.setOpen(false);
            clock.setAlarmName("Alarm");
            clock.setAlarmNote("Note");
            clock.setDayTime(TimeUnit.HOURS.toMillis(7));
            clock.setIsRepeat(true);
            clock.setReminderWeek("1,1,1,1,1,0,0");
            clock.setRingtoneId(-1L);
            // getInstance() is called for its effect, so the static session is read only after it
            // has run.
            DaoHolder.getInstance();
            DaoHolder.session.getAlarmClockDao()
                    .insertOrReplace(clock);
        }
    }

    /**
     * Binds views, registers three result launchers, wires the tabs to the pager, and requests the
     * home banner.
     */
    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.mainViewPager);
        tabRingtonesButton = findViewById(R.id.tab_ringtones);
        tabWallpaperButton = findViewById(R.id.tab_wallpaper);
        tabSubscribeButton = findViewById(R.id.tab_subscribe);
        tabRadioGroup = findViewById(R.id.tabGroup);
        homeGuideView = findViewById(R.id.home_guide_lottie);

        loadingAnimation = findViewById(R.id.loadingView);
        bannerLoadingView = findViewById(R.id.lottieLayout);

        // The guide animation stays visible until the wallpaper tab is first opened, which sets
        // key_has_enter_wallpaper.
        if (PrefsManager.getInstance().getBoolean("key_has_enter_wallpaper", false)) {
            homeGuideView.setVisibility(View.GONE);
        } else {
            homeGuideView.setVisibility(View.VISIBLE);
        }

        notificationLauncher = registerForActivityResult(new WriteSettingsContract(), new StartupActionResultCallback(this));
        permissionsLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultCallback(this));
        setRingtoneLauncher = registerForActivityResult(new ContactRingtoneContract(), androidx.multidex.OooO00o_2.OooO0oO);


        // Maps tab ids to pages (subscribe 2, ringtones 0, wallpaper 1). The selected label turns
        // opaque white and the others #B2FFFFFF, which is white at alpha 0xB2 (about 70%).
        // setCurrentItem feeds back through onPageSelected into setChecked on the already checked
        // button, which leaves the group's checked id unchanged.
        tabRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.tab_subscribe:
                    viewPager.setCurrentItem(2);
                    tabSubscribeButton.setTextColor(Color.parseColor("#ffffff"));
                    tabWallpaperButton.setTextColor(Color.parseColor("#B2FFFFFF"));
                    tabRingtonesButton.setTextColor(Color.parseColor("#B2FFFFFF"));

                    break;
                case R.id.tab_ringtones:
                    viewPager.setCurrentItem(0);
                    tabRingtonesButton.setTextColor(Color.parseColor("#ffffff"));
                    tabWallpaperButton.setTextColor(Color.parseColor("#B2FFFFFF"));

                    tabSubscribeButton.setTextColor(Color.parseColor("#B2FFFFFF"));

                    break;
                case R.id.tab_wallpaper:
                    viewPager.setCurrentItem(1);
                    tabWallpaperButton.setTextColor(Color.parseColor("#ffffff"));
                    tabSubscribeButton.setTextColor(Color.parseColor("#B2FFFFFF"));
                    tabRingtonesButton.setTextColor(Color.parseColor("#B2FFFFFF"));
                    if (!PrefsManager.getInstance().getBoolean("key_has_enter_wallpaper", false)) {
                        PrefsManager.getInstance().putBoolean("key_has_enter_wallpaper", true);
                        homeGuideView.setVisibility(View.GONE);
                    }

                    break;
            }

        });


        // The insertion order below sets each fragment's page index, which the tab listener and
        // onPageSelected depend on.
        pageFragments = new ArrayList(4);
        RingtoneFragment ringtoneFragment = new RingtoneFragment();
        WallpaperFragment wallpaperFragment = new WallpaperFragment();
        MainTabFragment mainTabFragment = new MainTabFragment();
        ringtoneFragmentRef = new WeakReference<>(ringtoneFragment);
        wallpaperFragmentRef = new WeakReference<>(wallpaperFragment);
        mainTabFragmentRef = new WeakReference<>(mainTabFragment);

        pageFragments.add(ringtoneFragment);
        pageFragments.add(wallpaperFragment);
        pageFragments.add(mainTabFragment);

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), pageFragments);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the tabs in step with the pager. Page 1 requests the wallpaper-entry
            // full-screen ad unless skipNextWallpaperTabAd is set or currentPageIndex is already
            // 1. Example: from page 0, choosing wallpaper sees currentPageIndex 0, so the ad is
            // requested, and currentPageIndex then becomes 1.
            @Override
            public void onPageSelected(int position) {
                // 更新 RadioGroup 选中状态 (同步 Tab 和 Pager)
                switch (position) {
                    case 0:
                        tabRingtonesButton.setChecked(true);
                        break;
                    case 1:
                        if (skipNextWallpaperTabAd) {
                            skipNextWallpaperTabAd = false;
                        } else if (currentPageIndex != 1) {
                            // 检查是否从壁纸页面切换过来，如果是则不显示广告
                            (purchaseSubscription = new AdLoadRequest()).configure("enter_wallpaper_tab", AD_POSITION.ENTER_WALLPAPER,
                                    MainActivityTokenListener.INSTANCE_B);
                            final long startTime = System.currentTimeMillis();
                            // A runnable for this activity is posted to run 2000 ms after the ad
                            // request starts.
                            handler.postDelayed(new MainPostRunnable(MainActivity.this, 1), 2000L);

                            FullAdManager.showFullAd(MainActivity.this,
                                    purchaseSubscription, com.applovin.exoplayer2.OooO0O0_2.OooO0oo,
                                    null);
                        }
                        tabWallpaperButton.setChecked(true);
                        break;
                    // Covers page 2 and any other index.
                    default:
                        tabSubscribeButton.setChecked(true);
                }

                currentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // adRoot is searched inside adContainer; releaseAdContainer empties it later.
        LinearLayout linearLayout = findViewById(R.id.adContainer);
        adContainer = linearLayout.findViewById(R.id.adRoot);


        // 首页 Banner
        if (!App.isVip()) {
            if (AdFrequencyManager.canShowAd(this, "homepage_banner")) {
                bannerLoadingView.setVisibility(View.VISIBLE);
                loadingAnimation.playAnimation();
                releaseAdContainer();

                AdDispatcher adDispatcher = new AdDispatcher(this, "homepage_banner");
                adDispatcher.callback = new HomeBannerListener(this);
                adDispatcher.dispatchAds();
            } else {
                AdFrequencyManager.tryRecordAd(this, "homepage_banner");
            }
        }
    }


    /**
     * 设置订阅相关统计
     */
    public final void showSubscribePage() {
        subscribeSource = StringTable.prefixText;
        // Starts billing before any tap, with the same arguments startPurchase uses when billing
        // is not ready, then logs the display event and getSubPrice().
        initBilling(subscribeSource, "b1", this, null, billingListener);
        EventLogger.logEventWithTwoParams("subscribe_page", subscribeSource, "a1", "interaction", "display");
        EventLogger.logEventWithTwoParams("subscribe_page", subscribeSource, "a1", "value", getSubPrice());
    }

    /**
     * Android 14+ 先检查全屏通知权限，之后再判断是否弹出开屏订阅
     */
    public final void checkFullScreenPermission() {
        // canUseFullScreenIntent exists only from API 34. If the permission is held, or
        // WeekRepeatUtils.canShowPermissionDialog(0) is false, the subscribe dialog is checked at
        // once. Otherwise PermissionFullIntentActivity is launched, and its result callback
        // continues to showOpenSubscribeDialog. An exception here skips both.
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager.canUseFullScreenIntent()
                        || !WeekRepeatUtils.canShowPermissionDialog(0)) {
                    showOpenSubscribeDialog();
                } else {
                    Intent intent = new Intent(MainActivity.this, PermissionFullIntentActivity.class);
                    fullScreenIntentLauncher.launch(intent);
                }
            } catch (Exception e) {
                // ignore
            }
        } else {
            Log.i("homeflow", "3");
            showOpenSubscribeDialog();
        }
    }

    /**
     * Gates are checked in order, and the first one that fails returns quietly: o000Oo0_2.OooO00o
     * is nonzero, the user is not VIP, key_user_show_open_sub_dialog is true (its default), the
     * stored install time differs from o000OO0O_2.OooO0O0(), and KEY_FAVORITE_USER_TYPE equals 5.
     */
    public final void showOpenSubscribeDialog() {
        if (o000Oo0_2.OooO00o == 0) {
            return;
        }
        if (App.isVip()) {
            return;
        }
        boolean hasShownAfterDenial = PrefsManager.getInstance().getBoolean("key_user_show_open_sub_dialog", true);
        if (!hasShownAfterDenial) {
            return;
        }

        //判断是否是当天安装的用户
        long startInstallTime = PrefsManager.getInstance().getLong("KEY_FIRST_INSTALL_TIME", o000OO0O_2.OooO0O0());
        // If KEY_FIRST_INSTALL_TIME is absent, its default equals o000OO0O_2.OooO0O0(), so this
        // also returns.
        if (startInstallTime == o000OO0O_2.OooO0O0()) {
            return;
        }
        // updateUserType is called right before KEY_FAVORITE_USER_TYPE is read.
        App.holder.updateUserType();
        int value = PrefsManager.getInstance().getInt("KEY_FAVORITE_USER_TYPE", 0);
        if (value != 5) {
            return;
        }
        Intent intent = new Intent(MainActivity.this, OpenSubscribeDialog.class);
        startActivity(intent);
    }

    /**
     * Run by notificationSettingsLauncher only after permission is granted; null means nothing
     * runs.
     */
    public Action0 pendingCallback;
    public RelativeLayout adContainer;
    /**
     * Lets onResume's festival and discount logic run once per instance.
     */
    public boolean isFirstResume = true;
    /**
     * Shown while the home banner loads.
     */
    public View bannerLoadingView;
    /**
     * Destroyed by releaseAdContainer when not null.
     */
    public BaseBannerUtils bannerUtils;

    /**
     * Plan 0 returns RewardPostNotificationRequestDialog only when the reward dialog is enabled
     * and AppConfig.getDaysSinceStart() is above 0, and PostNotificationRequest2Dialog otherwise;
     * any other plan returns PermissionRequestTestActivity.
     */
    public final Class getNotificationDialogClass() {
        if (PlanConfigKt.pickPermissionGuidePlan39() == 0) {
            if (!(PlanConfigKt.isRewardDialogEnabled(1) && AppConfig.getDaysSinceStart() > 0)) {
                return PostNotificationRequest2Dialog.class;
            }

            return RewardPostNotificationRequestDialog.class;
        } else {
            return PermissionRequestTestActivity.class;
        }
    }

    /**
     * True only when the second comma-separated field of o000Oo0_2.Ooooo0o is exactly "1".
     * Example: "0,1" gives true. "1" has no second field, so get(1) throws, which is caught and
     * gives false. A null config also throws in checkNotNullExpressionValue and gives false.
     */
    private boolean mode39OK() {
        try {
            String festivalConfig = o000Oo0_2.Ooooo0o;
            Intrinsics.checkNotNullExpressionValue(festivalConfig, "permission_guide_plan_39_config");
            List<String> split = StringsKt.split(festivalConfig, new String[]{","}, false, 0);
            return Intrinsics.areEqual("1", split.get(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Undoes what initViews and initView set up: the billing connection, both ad requests, the
     * EventBus registration, the static instance and the banner views.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        checkFirstExitHome();
        releaseBilling(this);
        FullAdManager.destroyState(guideAdRequest);
        EventBus.getDefault().unregister(this);
        if (activityInstance == this) {
            activityInstance = null;
        }
        // 释放广告容器
        releaseAdContainer();
        // 取消广告请求
        FullAdManager.destroyState(purchaseSubscription);

    }

    /**
     * 释放广告容器
     */
    public final void releaseAdContainer() {
        // Both null checks let this run before any banner exists; it is called before a new banner
        // request, on every SubEvent, and in onDestroy.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (bannerUtils != null) {
            bannerUtils.onDestroy();
        }
    }


    /**
     * 处理页面切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChangeListener(PageChangeEvent event) {
        // Delivered on the main thread. The flag is set before setCurrentItem because
        // onPageSelected runs inside that call. If page 1 is already current, no selection fires
        // and the flag stays set until page 1 is next selected.
        if ("PAGE_MAIN_RINGTONES".equals(event.getPageName())) {
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }
        } else if ("PAGE_MAIN_WALLPAPER".equals(event.getPageName())) {
            if (viewPager != null) {
                skipNextWallpaperTabAd = true;
                viewPager.setCurrentItem(1);
            }
        }
    }


    /**
     * Serves fragments from the list it was given, held by reference, so positions and count
     * follow that list.
     */
    public static final class MainPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public MainPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }
    }

    /**
     * Only request code 204 is handled here. If every requested permission is granted, a
     * TimeoutHolder event is posted; otherwise a toast asks for the permission. Other codes go
     * only to the superclass.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 204) {
            boolean hasAllPermissions = PermissionUtils.hasAllPermissions(this, permissions);
            if (hasAllPermissions) {
                EventBus.getDefault().post(new TimeoutHolder());
                return;
            }
            // 权限拒绝处理
            ToastUtils.showToast("Permission required to play video wallpaper");
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        boolean refreshSubscribeFlag = false;
        // The default is 0, so the first resume always refreshes. After that, a new BillingManager
        // replaces SharedStateHolder.instance once 86,400,000 ms (24 h) have passed. The timestamp
        // is stored even if construction threw.
        long keyRefreshSubscribe = PrefsManager.getInstance().getLong("key_refresh_subscribe", 0);
        if ((System.currentTimeMillis() - keyRefreshSubscribe) > 24 * 3600 * 1000) {
            refreshSubscribeFlag = true;
        }
        if (refreshSubscribeFlag) {
            try {
                SharedStateHolder.instance = new BillingManager(this, new BillingPurchaseListener());
            } catch (Exception e) {
                int flag = Flags.errorFlag;
            }
            PrefsManager.getInstance().putLong("key_refresh_subscribe", System.currentTimeMillis());
        }

        // Runs on every resume, before the first-resume guard.
        handleUpgrade();

        // Everything below runs only on this instance's first resume.
        if (!isFirstResume) {
            return;
        }
        isFirstResume = false;

        // Each failed festival check logs through o00000O_2.OooO00o and clears canShow. If canShow
        // survives every check, the method returns below, skipping both the discount page and the
        // full-price reload.
        ResponseFestival activeFestival = FestivalUtils.getActiveFestival();
        boolean canShow = true;
        if (activeFestival == null) {
            com.android.billingclient.api.o00000O_2.OooO00o("1");
            canShow = false;
        } else if (AppEnvironment.getInstance().isDebugMode()) {
            com.android.billingclient.api.o00000O_2.OooO00o("2");
            canShow = false;
        } else if (activeFestival.getFestivalMainToSubSwitch() == 0) {
            com.android.billingclient.api.o00000O_2.OooO00o("节日 自动跳转 没有打开");
            canShow = false;
        } else if (!FestivalUtils.isTargeted(activeFestival)) {
            com.android.billingclient.api.o00000O_2.OooO00o("不是节日指定用户类型");
            canShow = false;
        } else {
            // A missing count is treated as 0. Below the limit nothing changes. At exactly the
            // limit the count is stored as limit + 1, and above it canShow is cleared. With a
            // limit of 3: counts 0–2 pass unchanged, count 3 passes and stores 4, and count 4
            // blocks.
            Map<Integer, Integer> festivalBannerCounts = FestivalUtils.getBannerCounts();
            Integer integer = festivalBannerCounts.get(activeFestival.getFestivalId());
            if (integer == null) {
                integer = 0;
            }
            int festivalMainToSubLimit = activeFestival.getFestivalMainToSubLimit();
            if (integer >= festivalMainToSubLimit) {
                if (integer <= festivalMainToSubLimit) {
                    //更新次数+1
                    festivalBannerCounts.put(activeFestival.getFestivalId(), integer + 1);
                    FestivalUtils.saveBannerCounts(festivalBannerCounts);
                } else {
                    canShow = false;
                }
            }
        }

        if (canShow) {
            // A true guide-entry flag blocks the festival path.
            boolean guideEnter = PrefsManager.getInstance().getBoolean("KEY_IS_GUIDE_ENTER", false);
            if (guideEnter) {
                canShow = false;
            }
        }

        if (canShow) {
            return;
        }


        // The discount page needs fewer than 3 past shows, at least one day since start, and a
        // non-VIP user. It runs 500 ms later, is skipped if the activity was destroyed, and shows
        // at most once per key KEY_DISCOUNT_SHOW_DAY_ plus o000OO0O_2.OooO0O0(). showTimes is
        // captured now, so showTimes + 1 is stored.
        int showTimes = PrefsManager.getInstance().getInt("KEY_ENTER_DISCOUNT_PAGE_TIMES", 0);
        if (showTimes < 3) {
            if (AppConfig.getDaysSinceStart() >= 1) {
                if (!App.isVip()) {
                    App.postDelayed(() -> {
                        if (isActivityDestroyed()) {
                            return;
                        }
                        try {
                            boolean discountPage = PrefsManager.getInstance().getBoolean("KEY_DISCOUNT_SHOW_DAY_" + o000OO0O_2.OooO0O0(), false);
                            if (!discountPage) {
                                PrefsManager.getInstance().putBoolean("KEY_DISCOUNT_SHOW_DAY_" + o000OO0O_2.OooO0O0(), true);
                                PrefsManager.getInstance().putInt("KEY_ENTER_DISCOUNT_PAGE_TIMES", showTimes + 1);
                                SubscribeRouter.openDiscountSubscribe(this, false, StringTable.prefixText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 500L);
                }
            }
        }

        //加载配置时未展示过全价订阅页，而现在已展示过，则重新加载配置
        if (!hasShownFullPrice && PrefsManager.getInstance().getBoolean("KEY_HAS_SHOW_FULL_PRICE_SUBSCRIBE", false)) {
            loadFestivalConfig();
            EventBus.getDefault().post(new SubEventChanged());
        }
    }

    /**
     * 按配置弹出升级弹窗
     */
    private void handleUpgrade() {
        // An upgrade is considered only when upgradeMode is nonzero and minVersion is at least the
        // installed version code, and never on the install's calendar day (local day via the Date
        // getters). displayMode "1" shows at most once per calendar day of UPGRADE_LAST_SHOW,
        // whose default -1 never matches today and whose value 0 never shows. Modes "2" and "3"
        // show on every resume.
        boolean showUpgrade = false;
        if (UpgradeDialog.upgradeMode != 0
                && UpgradeDialog.minVersion >= DeviceUtils.getVersionCode(App.holder.getContext())) {
            boolean sameDay = false;
            try {
                Date date = new Date(AppConfig.getInstallTime());
                Date today = new Date();
                if (date.getYear() == today.getYear() && date.getMonth() == today.getMonth()
                        && date.getDate() == today.getDate()) {
                    sameDay = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!sameDay) {
                long lastShow = PrefsManager.getInstance().getLong("UPGRADE_LAST_SHOW", -1L);
                if (UpgradeDialog.displayMode.equals("1")) {
                    if (lastShow == -1L || lastShow > 0L) {
                        Date date = new Date(lastShow);
                        Date today = new Date();
                        if (date.getYear() != today.getYear() || date.getMonth() != today.getMonth()
                                || date.getDate() != today.getDate()) {
                            showUpgrade = true;
                        }
                    }
                } else if (UpgradeDialog.displayMode.equals("2") || UpgradeDialog.displayMode.equals("3")) {
                    showUpgrade = true;
                }
            }
        }
        if (showUpgrade) {
            UpgradeDialog.showUpgradeDialog(this);
        }
    }


    /**
     * Ignored once the activity is destroyed. Every SubEvent clears the banner. For a VIP user it
     * also hides the festival overlay and turns a pending festival guide into
     * hasSubscribedFromSub.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubEventListener(SubEvent event) {
        if (isDestroyed()) {
            return;
        }
        releaseAdContainer();
        if (App.isVip()) {
            if (pendingFestivalGuide) {
                pendingFestivalGuide = false;
                //订阅成功
                hasSubscribedFromSub = true;
            }
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads comma-separated fields from o000Oo0_2.OoooO0: [0] home popup, [1] home-entry overlay,
     * [2] style, [3] "1" clears paidUser, [4] new-user switch, [5] minimum days since start.
     * Fields are read in order, so a short array or a non-numeric [5] throws after the earlier
     * assignments, and the exception is only printed. isNewUser is true when
     * KEY_IS_USER_BEFORE_VERSION_30 is 1, which checkOrSetFirstInstallTime writes for installs
     * that already had a stored install time.
     */
    public final void loadFestivalConfig() {
        try {
            ResponseFestival activeFestival = FestivalUtils.getActiveFestival();
            boolean isNewUser = PrefsManager.getInstance().getInt("KEY_IS_USER_BEFORE_VERSION_30", 0) == 1;
            String festivalConfig = o000Oo0_2.OoooO0;
            String[] split = festivalConfig.split(",");

            //是否显示引导页折扣
            boolean experimentHomePopup = split[0].equals("1");
            boolean homeEnterConfig = split[1].equals("1");
            //样式
            isFullPriceFlow = split[2].equals("2");
            isSubscribeVariantA = split[2].equals("0");
            boolean paidUser = !split[3].equals("1");
            boolean newUserSwitch = split[4].equals("1"); //新用户是否开关
            hasShownFullPrice = PrefsManager.getInstance().getBoolean("KEY_HAS_SHOW_FULL_PRICE_SUBSCRIBE", false);
            // Example config "1,1,0,0,1,2": paidUser is true, so cond1 needs hasShownFullPrice or
            // isNewUser. cond2 passes because the new-user switch is on, and cond4 needs at least
            // 2 days since start.
            boolean cond1 = (!paidUser || hasShownFullPrice || isNewUser);
            boolean cond2 = (!(isNewUser && !newUserSwitch));
            boolean cond3 = !App.isVip(); //不是付费用户
            boolean cond4 = AppConfig.getDaysSinceStart() >= Integer.parseInt(split[5]);//相差Config天打开
            if (activeFestival == null && experimentHomePopup && cond1 && cond2 && cond3 && cond4) {
                hasFestivalBanner = true;
                pendingFestivalGuide = true;
            }

            // Both branches also require that no festival is active. This one shows the overlay:
            // tapping icon hides it, tapping animation calls startPurchase, and billing is
            // prepared early unless the full-price flow is on.
            if (activeFestival == null && homeEnterConfig && cond1 && cond2 && cond3 && cond4) {
                hasFestivalBanner = true;
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.icon.setOnClickListener((v) -> {
                    binding.contentLayout.setVisibility(View.GONE);
                });
                //如果不是全价
                if (!App.isVip() && !isFullPriceFlow) {
                    showSubscribePage();
                }
                binding.animation.setOnClickListener((view) -> {
                    startPurchase();
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {
        long todayDate = o000OO0O_2.OooO0O0();
        long lastExitToday = PrefsManager.getInstance().getLong("last_exit_day", 0);
        // sameDay is true when at least 86,400,000 ms separate o000OO0O_2.OooO0O0() from
        // last_exit_day; the default 0 makes the first back press qualify.
        boolean sameDay = todayDate - lastExitToday >= 24 * 3600 * 1000;

        String config = o000Oo0_2.OooOo0O;
        String[] split = config.split(",");
        // 第二段和第三段分别控制铃声、壁纸弹窗
        boolean puase2 = true;
        boolean pause3 = true;
        try {
            // With fewer than three fields both switches stay true; fields [1] and [2] enable the
            // ringtone and wallpaper dialogs.
            if (split.length > 2) {
                puase2 = split[1].equals("1");
                pause3 = split[2].equals("1");
            }
        } catch (Exception e) {

        }

        //是否有铃声
        boolean hasRingtone = RingRepository.getRingsSortedByName().size() > 0;
        //是否设置过铃声
        hasRingtone = hasRingtone && puase2 && !PrefsManager.getInstance().getBoolean("has_set_ringtone", false);

        //是否设置过壁纸
        boolean hasWallpaper = pause3 && !PrefsManager.getInstance().getBoolean("has_set_wallpaper", false);
        // When no dialog applies, a second back press within 2000 ms, as judged by
        // AppHelper.isWithinInterval, finishes the activity; otherwise a toast asks for another
        // press.
        if (!sameDay || (!hasRingtone && !hasWallpaper)) {
            if (AppHelper.isWithinInterval(2000)) {
                finish();
            } else {
                ToastUtils.showToast("Click exit again");
            }
        } else {
            // Both candidates show RingPreviewDialog; otherwise the single applicable dialog is
            // shown. Storing last_exit_day afterwards means back presses in the next 24 h use the
            // double-tap path.
            if (hasRingtone && hasWallpaper) {
                new RingPreviewDialog(this, permissionsLauncher, setRingtoneLauncher,
                        permissionCallbacks,
                        new com.applovin.exoplayer2.a.oo0o0Oo_2(this)).show();
            } else if (hasRingtone) {
                new RingListDialog(this, permissionsLauncher, setRingtoneLauncher, permissionCallbacks, new com.applovin.exoplayer2.a.o0O0O00_2(this)).show();

            } else if (hasWallpaper) {
                new WallpaperAdDialog(this, new AdActionListener(this)).show();
            }
            PrefsManager.getInstance().putLong("last_exit_day", o000OO0O_2.OooO0O0());
            EventLogger.logEventWithTwoParams("normal_page", "exit_popup_window", "set", "interaction", "click");
        }
    }

    /**
     * Static entry points that run the platform back behaviour, bypassing the exit-dialog logic in
     * onBackPressed.
     */
    public static void backFromRingPreviewDialog(MainActivity activity) {
        activity.superOnBackPressed();
    }

    public static void backFromRingListDialog(MainActivity activity) {
        activity.superOnBackPressed();
    }

    public static void backFromWallpaperDialog(MainActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Shown with LENGTH_LONG; used for the billing wait message in startPurchase.
     */
    public final void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    /**
     * Calls the superclass's onBackPressed, skipping this class's override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears KEY_FIRST_ENTER_HOME on the first call; later calls change nothing.
     */
    private void checkFirstEnterHome() {
        boolean firstEnterHome = PrefsManager.getInstance().getBoolean("KEY_FIRST_ENTER_HOME", true);
        if (firstEnterHome) {
            PrefsManager.getInstance().putBoolean("KEY_FIRST_ENTER_HOME", false);
        }
    }

    /**
     * Clears KEY_FIRST_EXIT_HOME on the first destroy; later calls change nothing.
     */
    private void checkFirstExitHome() {
        boolean firstEnterHome = PrefsManager.getInstance().getBoolean("KEY_FIRST_EXIT_HOME", true);
        if (firstEnterHome) {
            PrefsManager.getInstance().putBoolean("KEY_FIRST_EXIT_HOME", false);
        }
    }

    /**
     * With no stored install time, it stores o000OO0O_2.OooO0O0() and sets
     * KEY_IS_USER_BEFORE_VERSION_30 to 0. If the install time exists but the marker is absent, the
     * marker becomes 1; an existing marker is never changed.
     */
    private void checkOrSetFirstInstallTime() {
        long firstInstallTime = PrefsManager.getInstance().getLong("KEY_FIRST_INSTALL_TIME", -1);
        if (firstInstallTime == -1) {
            PrefsManager.getInstance().putLong("KEY_FIRST_INSTALL_TIME", o000OO0O_2.OooO0O0());
            PrefsManager.getInstance().putInt("KEY_IS_USER_BEFORE_VERSION_30", 0);
        } else {
            int isBefore30 = PrefsManager.getInstance().getInt("KEY_IS_USER_BEFORE_VERSION_30", -1);
            if (isBefore30 == -1) {
                PrefsManager.getInstance().putInt("KEY_IS_USER_BEFORE_VERSION_30", 1);
            }
        }
    }


}
