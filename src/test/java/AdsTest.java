import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.adplatform.custom.full.AdPlatformFullActivity;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.repository.beans.ResponseMainPage;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quarolor.fantasy.today.adplatform.open.OpenAdmob;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.SubscriptionStore;
import app.repository.MainRepository;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.model.info.AdDispatcher;
import app.background2.PrefsManager;
import app.prefs.AppPreferences;
import server.LocalServer;
import start.AppHost;

/**
 * The app's ad layer (AdDispatcher -> AdRequestRouter -> format loaders -> callbacks, the
 * frequency caps) on the SDK stand-ins, with the slot config the app fetches at start from the
 * local server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    /**
     * The device's connectivity service is handed to the lookup DeviceUtils makes (it asks by a
     * hidden name, which the stand-in gives as the key's text), and the daily ad counters and the
     * house-ad media map start empty and stamped today (their stored defaults are hidden texts).
     */
    @Before
    public void deviceAndConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setSystemService(String.valueOf(-53804861777024L),
                app.getSystemService(Context.CONNECTIVITY_SERVICE));
        AppStartTest.emptyAdCounters();
        // No full-screen ad shown yet.
        PrefsManager.getInstance().putLong("KEY_LAST_OPEN_TIME", 0L);
        // The App's start fetched the server config; wait until its slot map is stored.
        PrefsManager stored = PrefsManager.getInstance();
        for (int i = 0; i < 500 && stored.getLong("KEY_GET_CONFIG_TIME_MILLIS", 0L) == 0L; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(stored.getLong("KEY_GET_CONFIG_TIME_MILLIS", 0L) > 0L);
    }

    @Test
    public void splashShowsAppOpenAdThenGoesOnWhenItCloses() throws Exception {
        AppHost host = new AppHost(null);
        Activity last = host.launch(2);
        SplashActivity splash = (SplashActivity) host.screens.get(0);
        assertTrue(splash.appOpenAd.isShowingAd);
        assertTrue(PrefsManager.getInstance().getLong("KEY_LAST_OPEN_TIME", 0L) > 0);
        assertTrue(splash.isFinishing());
        assertEquals(GuideActivity.class, last.getClass());
    }

    @Test
    public void splashGoesOnWhenItsLoadedAppOpenAdFailsToShow() throws Exception {
        // The slot's AdMob entry alone.
        replaceSlotAds("appOpen", "[{\"name\":0,\"type\":6,\"adid\":\"admob-open-1\",\"namePercent\":1,\"typePercent\":1}]");
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The splash's tasks run one at a time until its ad has loaded and been asked to show.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 2000 && splash.appOpenAd.ad == null; i++) {
            if (looper.getNextScheduledTaskTime().isZero()) {
                Thread.sleep(5);
            } else {
                looper.runToNextTask();
            }
        }
        AppOpenAd ad = ((OpenAdmob) splash.appOpenAd.ad).getAdmobOpenAd();
        FullScreenContentCallback callback = ad.getFullScreenContentCallback();
        // The SDK can't show the ad: it reports that instead of showing it.
        ad.setFullScreenContentCallback(null);
        callback.onAdFailedToShowFullScreenContent(new AdError(0, "not ready"));
        looper.idleFor(Duration.ofSeconds(10));
        assertTrue(splash.isFinishing());
        assertEquals(GuideActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashGoesOnWithoutAdWhenSlotHasNoAdsOrWithinCooldown() throws Exception {
        // The slot with no ads: the splash waits its own time and goes on.
        replaceSlotAds("appOpen", "[]");
        AppHost host = new AppHost(null);
        Activity last = host.launch(2);
        SplashActivity splash = (SplashActivity) host.screens.get(0);
        assertTrue(splash.appOpenAd.skipped);
        assertFalse(splash.appOpenAd.isShowingAd);
        assertEquals(GuideActivity.class, last.getClass());

        // An app-open ad shown a moment ago holds the next one back for the cooldown.
        replaceSlotAds("appOpen", "[{\"name\":0,\"type\":6,\"adid\":\"open-2\",\"namePercent\":1,\"typePercent\":1}]");
        PrefsManager.getInstance().putLong("KEY_LAST_OPEN_TIME", System.currentTimeMillis());
        host = new AppHost(null);
        last = host.launch(2);
        splash = (SplashActivity) host.screens.get(0);
        assertTrue(splash.appOpenAd.skipped);
        assertFalse(splash.appOpenAd.isShowingAd);
        assertEquals(GuideActivity.class, last.getClass());
    }

    @Test
    public void wallpaperPageShowsHouseAdOnceThenItsDailyCapHoldsItBack() throws Exception {
        List<WallPaper> wallpapers = DataServerTest.await(new MainRepository().fetchWallpaper());
        AppHost host = new AppHost(null);
        Activity preview = host.start(previewIntent(wallpapers));
        Intent adIntent = nextStartedWithin(5000);
        assertEquals(AdPlatformFullActivity.class.getName(), adIntent.getComponent().getClassName());
        Activity ad = host.start(adIntent);
        TextView title = ad.findViewById(R.id.ad_title);
        assertEquals("Try live wallpapers", title.getText().toString());
        ad.findViewById(R.id.btn_ad_close).performClick();
        assertTrue(ad.isFinishing());
        preview.finish();

        // enter_wallpaper allows one a day: entering again shows none.
        host.start(previewIntent(wallpapers));
        assertNull(nextStartedWithin(5000));
    }

    @Test
    public void vipUserSeesNoInterstitial() throws Exception {
        List<WallPaper> wallpapers = DataServerTest.await(new MainRepository().fetchWallpaper());
        SubscriptionStore.getInstance().setSubStatus(3);
        assertTrue(App.isVip());
        new AppHost(null).start(previewIntent(wallpapers));
        assertNull(nextStartedWithin(5000));
    }

    @Test
    public void homeBannerOfEachKindEndsInTheAdContainerAndIsCounted() throws Exception {
        // A user who is not VIP; each start is the day's first, so MainActivity runs the daily
        // subscription check.
        SubscriptionStore.getInstance().setSubStatus(0);
        String[] kinds = {"{\"name\":0,\"type\":1,\"adid\":\"banner-1\",\"namePercent\":1,\"typePercent\":1}",
                "{\"name\":-1,\"type\":1,\"adid\":\"house-1\",\"namePercent\":1,\"typePercent\":1}"};
        for (int k = 0; k < kinds.length; k++) {
            replaceSlotAds("homepage_banner", "[" + kinds[k] + "]");
            PrefsManager.getInstance().putLong("key_refresh_subscribe", 0L);
            MainActivity main = (MainActivity) new AppHost(null)
                    .start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            for (int i = 0; i < 300 && main.bannerUtils == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertEquals(1, main.adContainer.getChildCount());
            assertEquals(k + 1, new AdDispatcher(main, "homepage_banner").getTodayCount());
            // The check ends after the banner has loaded: an unpaid user's banner stays.
            for (int i = 0; i < 300 && restoreCheckRunning(); i++) {
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(restoreCheckRunning());
            assertEquals(1, main.adContainer.getChildCount());
        }
    }

    private static boolean restoreCheckRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof app.background2.BillingPurchaseListener.BillingRestoreThread) {
                return true;
            }
        }
        return false;
    }

    private static Intent previewIntent(List<WallPaper> wallpapers) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("preViewList", new ArrayList<>(wallpapers));
        intent.putExtras(bundle);
        intent.putExtra("isLikedFragment", true);
        intent.putExtra("preViewPosition", 0);
        return intent;
    }

    /** The next activity the app starts, letting the loads on other threads answer. */
    private static Intent nextStartedWithin(long millis) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (long waited = 0; waited < millis; waited += 50) {
            Intent intent = app.getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    @Test
    public void setRewardRunsItsActionOnceTheAdHasClosed() throws Exception {
        List<WallPaper> wallpapers = DataServerTest.await(new MainRepository().fetchWallpaper());
        String[] kinds = {"{\"name\":0,\"type\":4,\"adid\":\"admob-rewarded-set\",\"namePercent\":1,\"typePercent\":1}",
                "{\"name\":9,\"type\":4,\"adid\":\"max-rewarded-set\",\"namePercent\":1,\"typePercent\":1}"};
        for (String kind : kinds) {
            replaceSlotAds("set_reward", "[" + kind + "]");
            PreviewActivity preview = (PreviewActivity) new AppHost(null).start(previewIntent(wallpapers));
            int[] runs = {0};
            preview.showRewardAd(() -> runs[0]++);
            for (int i = 0; i < 300 && runs[0] == 0; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // The ad has closed; past the loading dialog's own timer nothing runs again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertEquals(kind, 1, runs[0]);
            preview.finish();
        }
    }

    /** Stores the server's slot map again with one slot's ads replaced. */
    private static void replaceSlotAds(String slot, String adsJson) {
        AppPreferences prefs = AppPreferences.getInstance();
        JsonObject map = JsonParser.parseString(new String(Base64.decode(prefs.getSessionToken(), Base64.NO_WRAP)))
                .getAsJsonObject();
        map.getAsJsonObject(slot).add("ads", JsonParser.parseString(adsJson));
        prefs.setSessionToken(Base64.encodeToString(map.toString().getBytes(), Base64.NO_WRAP));
    }

    @Test
    public void rewardedAdRewardUnlocksTheRingInTheUnlockDialog() throws Exception {
        List<WallPaper> wallpapers = DataServerTest.await(new MainRepository().fetchWallpaper());
        ResponseMainPage page = DataServerTest.await(new MainRepository().fetchMain(1, 0, 10));
        Ring ring = page.rings.get(0);
        // A new user: the unlock plan and the rewarded placement are picked on the way and stored.
        BaseBillingActivity host = (BaseBillingActivity) new AppHost(null).start(previewIntent(wallpapers));
        boolean[] unlocked = {false};
        UnlockDialog.Builder builder = new UnlockDialog.Builder(host);
        builder.ring = ring;
        builder.type = 1;
        builder.unlockAction = () -> unlocked[0] = true;
        UnlockDialog dialog = builder.build();
        dialog.show();
        // Each watch tap shows a rewarded ad whose reward counts one view toward the ring.
        int watched = 0;
        while (!unlocked[0] && watched < ring.getUnlockTime()) {
            dialog.titleText.performClick();
            watched++;
            String slot = PrefsManager.getInstance().getInt("KEY_PLAN_1_2_5", -1) == 0 ? "rewarded" : "rewarded_29";
            for (int i = 0; i < 300 && new AdDispatcher(host, slot).getTodayCount() < watched; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertEquals(watched, new AdDispatcher(host, slot).getTodayCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(unlocked[0]);
        assertFalse(dialog.isShowing());
        // Plan 0 opens the ring at the first reward; plan 1 after its unlockTime rewards.
        if (PrefsManager.getInstance().getInt("KEY_PLAN_38", -1) == 0) {
            assertEquals(1, watched);
            assertTrue(App.isRingUnlocked(ring));
        } else {
            assertEquals(1, PrefsManager.getInstance().getInt("KEY_PLAN_38", -1));
            assertEquals(ring.getUnlockTime(), watched);
            assertEquals(watched, PrefsManager.getInstance().getInt("key_unlock_time_" + ring.getRingId(), 0));
        }
    }
}
