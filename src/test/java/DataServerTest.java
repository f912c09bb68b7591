import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.repository.beans.ResponseCategoryList;
import com.quarolor.fantasy.today.repository.beans.ResponseMainPage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.dao.DaoHolder;
import app.repository.MainRepository;
import io.reactivex.rxjava3.core.Observable;
import server.LocalServer;

/**
 * MainRepository, as the ring list, category and wallpaper screens call it, against the local
 * server: each answer is mapped and stored through the app's DAO session.
 */
@RunWith(RobolectricTestRunner.class)
public class DataServerTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void freshDatabase() {
        // Each test has a new application and data folder: open the session on it.
        DaoHolder.instance = null;
        DaoHolder.session = null;
    }

    /** Runs the main looper until the request, made on IO and delivered on main, answers. */
    @SuppressWarnings("unchecked")
    static <T> T await(Observable<?> request) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request.subscribe(result::set, error::set);
        for (int i = 0; i < 500 && result.get() == null && error.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return (T) result.get();
    }

    @Test
    public void fetchesPagesCategoryRingsAndWallpapersIntoTheDatabase() throws Exception {
        MainRepository repository = new MainRepository();
        ResponseMainPage first = await(repository.fetchMain(1, 0, 10));
        ResponseMainPage second = await(repository.fetchMain(0, 1, 10));
        assertEquals(10, first.rings.size());
        assertEquals(10, second.rings.size());
        assertTrue(first.totalNumber > 20);
        RingDao ringDao = DaoHolder.getInstance().session.getRingDao();
        assertEquals(20, ringDao.count());
        assertTrue(ringDao.loadAll().get(0).getRingMusicUrl().startsWith("http://127.0.0.1:"));

        long categoryId = first.rings.get(0).getCategoryId();
        ResponseCategoryList category = await(repository.fetchCategoryRing(categoryId, 0));
        assertTrue(category.getTotalNumber() > 0);
        for (Ring ring : category.getRings()) {
            assertEquals(categoryId, (long) ring.getCategoryId());
        }
        assertEquals(category.getRings().size(), ringDao.queryBuilder()
                .where(RingDao.Properties.CategoryId.eq(categoryId)).count());

        List<WallPaper> wallpapers = await(repository.fetchWallpaper());
        assertTrue(wallpapers.size() > 0);
        assertEquals(wallpapers.size(), DaoHolder.getInstance().session.getWallPaperDao().count());
        assertNotNull(wallpapers.get(0).getConImage());
    }

    @Test
    public void unknownCategoryAndPagePastTheEndComeBackEmpty() throws Exception {
        MainRepository repository = new MainRepository();
        ResponseCategoryList none = await(repository.fetchCategoryRing(987654L, 0));
        assertEquals(0, none.getTotalNumber());
        assertTrue(none.getRings().isEmpty());

        ResponseMainPage past = await(repository.fetchMain(0, 50, 30));
        assertTrue(past.rings.isEmpty());
        assertTrue(past.totalNumber > 0);
        assertNull(DaoHolder.getInstance().session.getRingDao().queryBuilder()
                .where(RingDao.Properties.CategoryId.eq(987654L)).unique());
    }
}
