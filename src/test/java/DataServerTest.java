import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.common.core.utils.ImageUtils;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.repository.beans.BodyGetCategory;
import com.quarolor.fantasy.today.repository.beans.BodyGetCategoryRing;
import com.quarolor.fantasy.today.repository.beans.BodyGetMain;
import com.quarolor.fantasy.today.repository.beans.BodyGetWallpaper;
import com.quarolor.fantasy.today.repository.beans.ResponseCategoryData;
import com.quarolor.fantasy.today.repository.beans.ResponseCategoryRing;
import com.quarolor.fantasy.today.repository.beans.ResponseMain;
import com.quarolor.fantasy.today.repository.beans.ResponseRing;
import com.quarolor.fantasy.today.repository.beans.ResponseWallpaperData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.config.MainApiHolder;
import app.dao.DaoHolder;
import app.repository.CategoryLoader;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import mapper.RingMapper;
import server.LocalServer;

/**
 * The app's Retrofit interface (MainApiHolder, built by ResourceLoader on server_base_url) against
 * the local server, with the rows stored through the app's DAO session. The addresses are the
 * ones MainRepository and CategoryFragment decode.
 */
@RunWith(RobolectricTestRunner.class)
public class DataServerTest {
    static final String MAIN = "42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4A6FB5CD3361C19C5FBEFE7F1A04A2D37FF22977BD767615E1C1E921983C1FBD";
    static final String MAIN_RING = "42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4D5C5BC9B10F04C3C0134345FC6DC9FA22AB18415184DD5FB67EAE2F840602EA";
    static final String CATEGORY_RING = "42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4D5C5BC9B10F04C3C0134345FC6DC9FAC950ABC59444B9F52FFE806DCB6D9E2E";
    static final String CATEGORY = "42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD23E619DB27F608666ACEE4F95193E4B92E015A753BE0130FC436406A9DAF2F29";
    static final String VERSION = "34Vz94v4Mh5SUhe4KZiUcQ==";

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

    static BodyGetMain mainPage(int page, int size) {
        return new BodyGetMain(0, 802L, 1, 1, 1, page, size, VERSION, 1, "1.0", "organic", "aid", 0L, "US");
    }

    static List<Ring> store(List<ResponseRing> items) {
        List<Ring> rings = new ArrayList<>();
        for (ResponseRing item : items) {
            if (item.banner == null) {
                Ring stored = DaoHolder.getInstance().session.getRingDao().queryBuilder()
                        .where(RingDao.Properties.RingId.eq(item.itemId)).unique();
                rings.add(RingMapper.merge(stored, item));
            }
        }
        DaoHolder.getInstance().session.getRingDao().insertOrReplaceInTx(rings);
        return rings;
    }

    @Test
    public void fetchesPagesCategoriesAndWallpapersIntoTheDatabase() {
        ResponseMain first = MainApiHolder.api.fetchMain(ImageUtils.decode(MAIN), mainPage(0, 10)).blockingFirst();
        ResponseMain second = MainApiHolder.api.fetchMain(ImageUtils.decode(MAIN), mainPage(1, 10)).blockingFirst();
        assertEquals(200, first.status);
        assertEquals(10, store(first.result.mainPage).size());
        assertEquals(10, store(second.result.mainPage).size());
        assertTrue(first.result.banner.size() > 0);
        RingDao ringDao = DaoHolder.getInstance().session.getRingDao();
        assertEquals(20, ringDao.count());
        assertTrue(ringDao.loadAll().get(0).getRingMusicUrl().startsWith("http://127.0.0.1:"));

        ResponseCategoryData categories = MainApiHolder.api.fetchCategoryData(ImageUtils.decode(CATEGORY),
                new BodyGetCategory(0, 802L, VERSION, 1, "1.0", "organic", "aid", 0L, "US")).blockingFirst();
        DaoHolder.getInstance().getCategoryDao().insertOrReplaceInTx(categories.results);
        List<Category> stored = new SingleCreate<>(new CategoryLoader()).blockingGet();
        assertEquals(categories.results.size(), stored.size());

        long categoryId = stored.get(0).getCategoryId();
        ResponseCategoryRing categoryRings = MainApiHolder.api.fetchCategoryRing(ImageUtils.decode(CATEGORY_RING),
                new BodyGetCategoryRing(categoryId, 802L, 0, 0, 1, VERSION, "1.0", "organic", "aid", 0L, "US")).blockingFirst();
        assertTrue(categoryRings.totalNumber > 0);
        store(categoryRings.results);
        assertEquals(categoryRings.results.size(), ringDao.queryBuilder()
                .where(RingDao.Properties.CategoryId.eq(categoryId)).count());

        ResponseWallpaperData wallpapers = MainApiHolder.api.fetchWallpaper(ImageUtils.decode(MAIN_RING),
                new BodyGetWallpaper(0, 66666L, 0, VERSION, 1, "1.0", "organic", "aid", 0L, "US")).blockingFirst();
        assertEquals(200, wallpapers.status);
        assertTrue(wallpapers.results.size() > 0);
        assertNotNull(wallpapers.results.get(0).wallpagerId);
    }

    @Test
    public void unknownCategoryAndPagePastTheEndComeBackEmpty() {
        ResponseCategoryRing none = MainApiHolder.api.fetchCategoryRing(ImageUtils.decode(CATEGORY_RING),
                new BodyGetCategoryRing(987654L, 802L, 0, 0, 1, VERSION, "1.0", "organic", "aid", 0L, "US")).blockingFirst();
        assertEquals(200, none.status);
        assertEquals(0, none.totalNumber);
        assertTrue(none.results.isEmpty());

        ResponseMain past = MainApiHolder.api.fetchMain(ImageUtils.decode(MAIN), mainPage(50, 30)).blockingFirst();
        assertEquals(200, past.status);
        assertTrue(past.result.mainPage.isEmpty());
        assertTrue(past.result.totalNumber > 0);
        assertEquals(0, store(past.result.mainPage).size());
    }
}
