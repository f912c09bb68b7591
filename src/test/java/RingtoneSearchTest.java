import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.background2.PrefsManager;
import app.dao.DaoHolder;
import server.LocalServer;

/** Search (job 7): keyword search over the rings the screen fetches, history chips, hot list. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneSearchTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void freshDatabase() {
        DaoHolder.instance = null;
        DaoHolder.session = null;
        // Likewise the preferences, kept by the app for its one process.
        PrefsManager.instance = null;
    }

    static SearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Types the keyword and presses Enter, as the user does. */
    static void typeAndSearch(SearchActivity activity, String keyword) {
        activity.etName.setText(keyword);
        activity.etName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.etName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    static List<String> names(List<Ring> rings) {
        List<String> names = new ArrayList<>();
        for (Ring ring : rings) {
            names.add(ring.getRingName());
        }
        return names;
    }

    @Test
    public void keywordFindsMatchingRingsUnknownWordNoneAndHistoryKeepsBoth() throws Exception {
        SearchActivity activity = open();
        typeAndSearch(activity, "Bell");
        waitFor(() -> activity.rvList.getVisibility() == View.VISIBLE);
        assertEquals(List.of("Bell 1", "Bells 2"), names(activity.mSearchResult));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RingtoneDownloadTest.rowOf(activity.rvList, "Bell 1");

        typeAndSearch(activity, "Xylophone");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.rlNoHistory.getVisibility());
        assertEquals(View.GONE, activity.rvList.getVisibility());

        assertEquals("Xylophone,Bell", PrefsManager.getInstance().getString("search_history_strings", ""));
        assertEquals(2, activity.llContent.getChildCount());
        assertEquals("Xylophone", ((TextView) activity.llContent.getChildAt(0)).getText().toString());

        // Opened again: the history chips are back and the hot list holds the fetched "Hot" rings.
        SearchActivity again = open();
        assertEquals(2, again.llContent.getChildCount());
        assertEquals(DaoHolder.getInstance().session.getRingDao().queryBuilder()
                .where(RingDao.Properties.RingCategory.eq("Hot")).count(), again.mRingList.size());
        assertFalse(again.mRingList.isEmpty());
        assertEquals(View.VISIBLE, again.mRingCategory.getVisibility());
        for (Ring ring : again.mRingList) {
            assertEquals("Hot", ring.getRingCategory());
        }
    }

    @Test
    public void hashKeywordSearchesKeywordsAndHistoryKeepsThreeNewestFirst() throws Exception {
        SearchActivity activity = open();
        typeAndSearch(activity, "#BELL");
        waitFor(() -> activity.rvList.getVisibility() == View.VISIBLE);
        for (Ring ring : activity.mSearchResult) {
            assertTrue(ring.getRingKeyword().toLowerCase().contains("bell"));
        }
        typeAndSearch(activity, "Rain");
        typeAndSearch(activity, "Wind");
        typeAndSearch(activity, "Rain");
        typeAndSearch(activity, "Ocean");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ocean,Rain,Wind", PrefsManager.getInstance().getString("search_history_strings", ""));
        assertEquals(3, activity.llContent.getChildCount());
        // A history chip runs its search again.
        activity.llContent.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Wind 4"), names(activity.mSearchResult));
        assertEquals("Wind,Ocean,Rain", PrefsManager.getInstance().getString("search_history_strings", ""));
    }
}
