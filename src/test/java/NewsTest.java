import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;
import com.quarolor.fantasy.today.ui.activity.SettingActivity;
import com.quarolor.fantasy.today.ui.activity.news.NewsFeedActivity;
import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoActivity;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoMoreActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.model.info.AdDispatcher;
import app.background2.PrefsManager;
import app.data.news.NewsCache;
import app.receiver.StartupReceiver2;
import app.prefs.AppPreferences;
import app.strings.StringDecoder2;
import server.LocalServer;

/** News (job 17): the list from Settings shows the server's articles, kept for 12 hours. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void newProcess() {
        // What the app keeps for its one process starts as a new process has it: the stored
        // preferences, the tracked screens, no news popup showing.
        PrefsManager.instance = null;
        com.quarolor.fantasy.today.uiutils.utils.ActivityTracker.instance = null;
        RingtoneInfoDialogActivity.isShowing = false;
        // The full-screen ad the article page asks for counts its shows; the counters' stored
        // defaults are hidden texts, so they are given the empty value the text would give.
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.setLongPreference(AdDispatcher.Companion.getStartOfDay());
        prefs.setCounterStr("");
        prefs.setShownCountStr("");
    }

    static RingtoneInfoActivity openList() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ringtone).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(RingtoneInfoActivity.class.getName(), next.getComponent().getClassName());
        RingtoneInfoActivity list = Robolectric.buildActivity(RingtoneInfoActivity.class, next).setup().get();
        RingtoneSearchTest.waitFor(() -> list.loadingView.getVisibility() == View.GONE);
        return list;
    }

    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_news_content);
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void listShowsTheServersArticlesAndOneOpensItsPage() throws Exception {
        RingtoneInfoActivity list = openList();
        assertEquals(View.VISIBLE, list.contentView.getVisibility());
        assertEquals(View.GONE, list.errorView.getVisibility());
        NewsAdapterBeans first = (NewsAdapterBeans) list.items.get(0);
        assertEquals("Ten calm sounds for the morning 1", first.getTitle());
        assertEquals("Local Desk", first.getSource());
        // 12 articles and, for a user who is not VIP, the native ad row.
        assertEquals(13, list.items.size());
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 5000);

        row(list.recyclerView, first.getTitle()).findViewById(R.id.rl_news_res).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        NewsPageActivity page = Robolectric.buildActivity(NewsPageActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RingtoneSearchTest.waitFor(() -> page.dateText != null && first.getTitle().contentEquals(page.dateText.getText()));
        assertEquals("by: Staff", page.authorText.getText().toString());
        assertEquals("Local Desk", page.sourceText.getText().toString());

        // The article's "more" card opens its web page.
        page.cardView.performClick();
        Intent more = shadowOf(page).getNextStartedActivity();
        RingtoneInfoMoreActivity web = Robolectric.buildActivity(RingtoneInfoMoreActivity.class, more).setup().get();
        RingtoneSearchTest.waitFor(() -> web.pageLoaded);
        assertEquals(first.getUrl(), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void pushFrequencyShowsOnlyWhilePushIsOn() {
        NewsFeedActivity feed = Robolectric.buildActivity(NewsFeedActivity.class).setup().get();
        assertEquals(View.GONE, feed.pushFrequencyView.getVisibility());
        feed.pushSwitch.performClick();
        assertEquals(View.VISIBLE, feed.pushFrequencyView.getVisibility());
    }

    @Test
    public void theListIsKeptTwelveHoursThenAskedAgain() throws Exception {
        String feed = o000Oo0_2.OooO0O0;
        try {
            keptThenAskedAgain();
        } finally {
            o000Oo0_2.OooO0O0 = feed;
        }
    }

    private static void keptThenAskedAgain() throws Exception {
        List<NewsAdapterBeans> fetched = DataServerTest.await(NewsCache.loadNewsList());
        assertEquals(12, fetched.size());

        // Within 12 hours no request is made: a feed that is gone does not matter.
        o000Oo0_2.OooO0O0 = "gone";
        List<NewsAdapterBeans> cached = DataServerTest.await(NewsCache.loadNewsList());
        assertEquals(12, cached.size());
        assertEquals(fetched.get(3).getTitle(), cached.get(3).getTitle());

        // After 12 hours the list is asked for again; a feed that fails shows the error view.
        PrefsManager.getInstance().putLong(StringDecoder2.decode(4518725103183291557L),
                System.currentTimeMillis() - TimeUnit.HOURS.toMillis(13));
        RingtoneInfoActivity list = openList();
        assertEquals(View.VISIBLE, list.errorView.getVisibility());
        assertTrue(list.items.isEmpty());

        // With no feed named, a stale list gives an empty one.
        o000Oo0_2.OooO0O0 = "";
        List<NewsAdapterBeans> none = DataServerTest.await(NewsCache.loadNewsList());
        assertTrue(none.isEmpty());
    }

    @Test
    public void theUnreadPopupOffersEachArticleOnce() throws Exception {
        List<NewsAdapterBeans> fetched = DataServerTest.await(NewsCache.loadNewsList());
        com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity first =
                Robolectric.buildActivity(com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity.class).setup().get();
        assertEquals(fetched.get(0).getTitle(), first.news.getTitle());
        // The one read is not offered again: the next popup shows the second article.
        com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity second =
                Robolectric.buildActivity(com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity.class).setup().get();
        assertEquals(fetched.get(1).getTitle(), second.news.getTitle());
        assertEquals(fetched.get(2).getTitle(), NewsCache.peekUnreadNews().getTitle());
    }

    @Test
    public void startupBroadcastShowsTheNewsNotificationWhenDueElseTheUnreadPopup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<NewsAdapterBeans> fetched = DataServerTest.await(NewsCache.loadNewsList());
        // The device: the Play Store installed, the app's notifications off, no screen of the app
        // open.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        store.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(store);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        // The notification service, which the app asks for by a hidden name (README).
        shadowOf(app).setSystemService(String.valueOf(-14531203704199L), notifications);

        // No news shown yet: the first unread article is due as a notification.
        app.sendBroadcast(new Intent(app, StartupReceiver2.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(fetched.get(0).getTitle(),
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());

        // News shown a moment ago: the next unread article comes up as the popup, once its
        // picture is ready.
        PrefsManager.getInstance().putLong(StringDecoder2.decode(4518772768730342565L), System.currentTimeMillis());
        app.sendBroadcast(new Intent(app, StartupReceiver2.class));
        RingtoneSearchTest.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(RingtoneInfoDialogActivity.class.getName(), popup.getComponent().getClassName());
        RingtoneInfoDialogActivity dialog = Robolectric.buildActivity(RingtoneInfoDialogActivity.class, popup).setup().get();
        assertEquals(fetched.get(1).getTitle(), dialog.news.getTitle());
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }
}
