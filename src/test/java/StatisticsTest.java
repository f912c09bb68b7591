import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.LogData;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.utils.StatTools;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.background2.AppInfoManager;
import app.config.ConfigValueLoader;
import cache.ConfigFetchParam;
import com.google.firebase.FirebaseApp;
import app.background2.PrefsManager;
import app.dao.DaoHolder;
import app.dao.RingRepository;
import app.repository.MainRepository;
import server.LocalServer;
import start.AppHost;

/**
 * Job 21, statistics: ad events go to the analytics log (after the log rows cached in the
 * LOG_DATA table, which are then dropped) and to the server's ad-log address; the daily-live
 * record goes to the server's daily-live address after a live wallpaper is set from the
 * subscribe page, at most once in 8 hours, and again after a failed try; the remote config
 * comes from the server's config.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        PrefsManager.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setSystemService(String.valueOf(-53804861777024L),
                app.getSystemService(Context.CONNECTIVITY_SERVICE));
        AppStartTest.emptyAdCounters();
    }

    @After
    public void forgetPrefs() {
        PrefsManager.instance = null;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The bodies the server has received at one address. */
    static List<String> sentTo(String url) {
        List<String> bodies = new ArrayList<>();
        for (String line : LocalServer.received()) {
            if (line.startsWith(url + " ")) {
                bodies.add(line.substring(url.length() + 1));
            }
        }
        return bodies;
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static long count(String name) {
        return FirebaseAnalytics.getLoggedEvents().stream().filter(e -> name.equals(e.name)).count();
    }

    @Test
    public void houseAdShowAndClickAreLoggedAndUploadedAndCachedLogsGoOutOnce() throws Exception {
        // The server config (the ad slots) as the App's start fetches it.
        if (PrefsManager.getInstance().getLong("KEY_GET_CONFIG_TIME_MILLIS", 0L) == 0L) {
            AppInfoManager.getInstance().fetchServerConfig();
        }
        waitFor(() -> PrefsManager.getInstance().getLong("KEY_GET_CONFIG_TIME_MILLIS", 0L) > 0L);
        DaoHolder.getInstance().session.getLogDataDao()
                .insert(new LogData(1L, "cached_event", "page", "main", null, null, null, null, null, null));
        String adLog = StatManager.getInstance().getStatisticsApi().getAdLogUrl();
        int before = sentTo(adLog).size();

        // Entering the wallpaper page shows the house ad; the user taps its button.
        List<WallPaper> wallpapers = DataServerTest.await(new MainRepository().fetchWallpaper());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("preViewList", new ArrayList<>(wallpapers));
        intent.putExtras(bundle);
        intent.putExtra("isLikedFragment", true);
        intent.putExtra("preViewPosition", 0);
        AppHost host = new AppHost(null);
        host.start(intent);
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        Intent adIntent = null;
        for (int i = 0; i < 100 && adIntent == null; i++) {
            settle();
            adIntent = shadowApp.getNextStartedActivity();
        }
        Activity ad = host.start(adIntent);
        ad.findViewById(R.id.ad_call_to_action).performClick();
        waitFor(() -> sentTo(adLog).size() >= before + 2);

        // The server got the show and the click of the house ad on that page.
        List<String> events = sentTo(adLog).subList(before, before + 2);
        for (String event : events) {
            assertTrue(event, event.contains("\"page\":\"enter_wallpaper\"") && event.contains("\"adid\":\"house-1\""));
        }
        assertTrue(!events.get(0).equals(events.get(1)));
        // The analytics log got the cached row once, and the table is empty now.
        assertEquals(1, count("cached_event"));
        assertTrue(FirebaseAnalytics.getLoggedEvents().stream()
                .filter(e -> e.params != null && e.params.toString().contains("enter_wallpaper")).count() >= 2);
        assertEquals(0, RingRepository.getAllLogs().size());
    }

    @Test
    public void settingALiveWallpaperFromTheSubscribePageSendsTheDayLiveRecordOnce() throws Exception {
        String dayLive = StatManager.getInstance().getStatisticsApi().getDayLiveUrl();
        int before = sentTo(dayLive).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeVideoActivity.class);
        intent.putExtra("KEY_IS_FROM_START", false);
        intent.putExtra("KEY_PAGE", "me_sub");
        SubscribeVideoActivity page = (SubscribeVideoActivity) new AppHost(null).start(intent);

        // The system's live wallpaper chooser answers the page's request.
        page.onActivityResult(114514, Activity.RESULT_OK, null);
        waitFor(() -> sentTo(dayLive).size() == before + 1);
        String record = sentTo(dayLive).get(before);
        assertTrue(record, record.contains("\"productId\":802"));

        // Setting one again sends nothing more.
        page.onActivityResult(114514, Activity.RESULT_OK, null);
        settle();
        assertEquals(before + 1, sentTo(dayLive).size());
    }

    @Test
    public void dayLiveUploadWaitsEightHoursAndIsTriedAgainAfterAFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences(StatTools.PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
        String dayLive = StatManager.getInstance().getStatisticsApi().getDayLiveUrl();
        int before = sentTo(dayLive).size();

        // The server is down: nothing is stored, so the next call tries again.
        LocalServer.stop();
        StatTools.uploadData8Hours(context);
        Thread.sleep(1000);
        assertEquals(0L, prefs.getLong(StatTools.KEY_LAST_DAY_LIVE, 0L));
        LocalServer.start();
        StatTools.uploadData8Hours(context);
        waitFor(() -> prefs.getLong(StatTools.KEY_LAST_DAY_LIVE, 0L) > 0L);
        assertEquals(before + 1, sentTo(dayLive).size());

        // Within 8 hours nothing more goes; after 8 hours the next one does.
        StatTools.uploadData8Hours(context);
        settle();
        assertEquals(before + 1, sentTo(dayLive).size());
        prefs.edit().putLong(StatTools.KEY_LAST_DAY_LIVE, System.currentTimeMillis() - StatTools.INTERVAL - 1000).commit();
        StatTools.uploadData8Hours(context);
        waitFor(() -> sentTo(dayLive).size() == before + 2);
    }

    @Test
    public void appStartFetchesRemoteConfigFromTheServer() throws Exception {
        // App.onCreate's ConfigUpdater fetches; the activated values come from the server's config.
        ConfigValueLoader loader = FirebaseApp.getInstance().get(ConfigFetchParam.class).getLoader();
        waitFor(() -> loader.getValue("placement").contains("appOpen"));
    }
}
