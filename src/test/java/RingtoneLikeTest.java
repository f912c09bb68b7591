import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;
import com.quarolor.fantasy.today.ui.fragment.me.like_ringtone.LikeRingtoneActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.background2.PrefsManager;
import app.dao.DaoHolder;
import server.LocalServer;

/** Like (job 6): liking a ring row puts it on the liked tab; unliking it there takes it off. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneLikeTest {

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

    static Ring stored(Ring ring) {
        return DaoHolder.getInstance().session.getRingDao().queryBuilder()
                .where(RingDao.Properties.RingId.eq(ring.getRingId())).unique();
    }

    static LikeRingtoneActivity openLiked(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LikeRingtoneActivity.class);
        intent.putExtra("key_index", tab);
        LikeRingtoneActivity activity = Robolectric.buildActivity(LikeRingtoneActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return activity;
    }

    @Test
    public void likeThenUnlikeChangesTheLikedListBothWays() throws Exception {
        SearchActivity search = RingtoneSearchTest.open();
        RingtoneSearchTest.typeAndSearch(search, "Bell");
        RingtoneSearchTest.waitFor(() -> search.rvList.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        Ring bell = search.mSearchResult.get(0);
        View like = RingtoneDownloadTest.rowOf(search.rvList, "Bell 1").findViewById(2131362531);
        // plan 1 opens the player; plan 0 likes in the row
        if (PlayTest.firstTapPicksPlayPlan(like::performClick) == 1) {
            assertFalse(bell.getIsFav());
            PrefsManager.getInstance().putInt("KEY_PLAY_PLAN", 0);
            like.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(stored(bell).getIsFav());

        LikeRingtoneActivity liked = openLiked(0);
        assertEquals(1, liked.likeFragment.ringList.size());
        assertEquals("Bell 1", ((Ring) liked.likeFragment.ringList.get(0)).getRingName());
        View row = RingtoneDownloadTest.rowOf(liked.likeFragment.recyclerView, "Bell 1");

        row.findViewById(2131362531).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(stored(bell).getIsFav());
        assertTrue(liked.likeFragment.ringList.isEmpty());
    }
}
