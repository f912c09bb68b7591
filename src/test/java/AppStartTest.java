import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.model.info.AdDispatcher;
import app.background2.CategoryCache;
import app.prefs.AppPreferences;
import app.ringtone.category.RingListFragment;
import start.AppHost;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @org.junit.Before
    public void freshPreferences() {
        // Each test has a new application and data folder; the app keeps one PrefsManager.
        app.background2.PrefsManager.instance = null;
    }

    @Test
    public void launcherShowsSplashThenGuideOnFirstRun() throws Exception {
        AppHost host = new AppHost(null);
        Activity last = host.launch(2);
        assertTrue(host.screens.get(0) instanceof SplashActivity);
        assertTrue(App.holder.getApp() instanceof App);
        assertTrue(host.screens.get(0).isFinishing());
        assertEquals(GuideActivity.class, last.getClass());
    }

    /** The ad counters start empty and stamped today (their stored defaults are hidden texts). */
    static void emptyAdCounters() {
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.setLongPreference(AdDispatcher.Companion.getStartOfDay());
        prefs.setUserName("");
        prefs.setCounterStr("");
        prefs.setShownCountStr("");
        prefs.setStringPreference("");
    }

    @Test
    public void guideStartOpensMainActivityWithItsThreeTabs() throws Exception {
        server.LocalServer.start();
        emptyAdCounters();
        AppHost host = new AppHost(null);
        Activity guide = host.launch(2);
        Activity main = host.tap(guide, com.quarolor.fantasy.today.R.id.guideStart, 1);
        assertEquals(com.quarolor.fantasy.today.MainActivity.class, main.getClass());
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        host.idle(java.time.Duration.ofSeconds(2));
        assertTrue(fragments.getFragments().size() >= 1);

        // The home list pages through all the server's home rings (63), then ends; it is cached.
        RingListFragment home = ((MainActivity) main).ringtoneFragmentRef.get().ringListFragment;
        for (int i = 0; i < 40 && home.ringAdapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.End; i++) {
            Thread.sleep(50);
            home.recyclerView.scrollBy(0, 3000);
            host.idle(java.time.Duration.ofMillis(200));
        }
        assertEquals(63, home.rings.size());
        assertEquals(64, home.recyclerView.getAdapter().getItemCount());
        assertEquals(63, CategoryCache.getCachedCategory(-1L).getMaxNumber());
    }
}
