import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dao.DaoHolder;
import app.ringtone.category.CategoryFragment;
import server.LocalServer;

/** Job 2: the category grid from the server opens a category's ring list, paged. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void freshState() {
        app.background2.PrefsManager.instance = null;
        DaoHolder.instance = null;
        DaoHolder.session = null;
        AppStartTest.emptyAdCounters();
    }

    static ActivityController<CategoryContent2Activity> lastPage;

    /** Opens the category grid in a tab host, taps the first category and starts its page. */
    static CategoryContent2Activity openFirstCategory(Category[] opened) throws Exception {
        StaticWallpaperTest.TabHost host = Robolectric.buildActivity(StaticWallpaperTest.TabHost.class).setup().get();
        CategoryFragment grid = new CategoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        StaticWallpaperTest.waitFor(() -> grid.recyclerView.getVisibility() == View.VISIBLE
                && grid.recyclerView.getChildCount() > 0);
        opened[0] = grid.categories.get(0);
        grid.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CategoryContent2Activity.class.getName(), intent.getComponent().getClassName());
        lastPage = Robolectric.buildActivity(CategoryContent2Activity.class, intent).setup();
        CategoryContent2Activity page = lastPage.get();
        StaticWallpaperTest.waitFor(() -> !page.ringList.isEmpty());
        return page;
    }

    /** Drags the list down, a screen at a time, until it stops at its end. */
    static void scrollToEnd(CategoryContent2Activity page) {
        RecyclerView list = page.ringRecyclerView;
        for (int i = 0, last = -1; i < 200 && list.computeVerticalScrollOffset() != last; i++) {
            last = list.computeVerticalScrollOffset();
            list.scrollBy(0, 300);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void openedCategoryListsItsRingsAndLoadsTheNextPage() throws Exception {
        Category[] opened = new Category[1];
        CategoryContent2Activity page = openFirstCategory(opened);
        assertEquals(opened[0].getCategoryName(), page.containTitle.getText().toString());
        assertFalse(page.isFinishing());
        int firstPage = page.ringList.size();
        for (Ring ring : page.ringList) {
            assertEquals(opened[0].getCategoryId(), ring.getCategoryId());
        }
        assertTrue(page.categoryContentAdapter.getData().size() >= firstPage);

        scrollToEnd(page);
        StaticWallpaperTest.waitFor(() -> page.ringList.size() > firstPage);
        for (Ring ring : page.ringList) {
            assertEquals(opened[0].getCategoryId(), ring.getCategoryId());
        }
        assertEquals(page.ringList.size(), page.categoryContentAdapter.getData().size());
    }

    @Test
    public void lastPageEndsPagingAndReopeningWithinHalfAnHourUsesTheCache() throws Exception {
        Category[] opened = new Category[1];
        CategoryContent2Activity page = openFirstCategory(opened);
        int firstPage = page.ringList.size();
        scrollToEnd(page);
        StaticWallpaperTest.waitFor(() -> page.ringList.size() > firstPage);
        int all = page.ringList.size();
        assertEquals(page.maxRingNumber, all);

        // at the end nothing more is asked for (no ring comes twice) and the footer says so
        page.ringRecyclerView.scrollBy(0, -600);
        scrollToEnd(page);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(all, page.ringList.size());
        assertEquals(page.getString(R.string.candy_ring), page.loadMore.getText().toString());

        // closing saves the list; the category reopened now shows it at once from the database
        Intent again = new Intent(page.getIntent());
        lastPage.pause().stop().destroy();
        CategoryContent2Activity reopened = Robolectric.buildActivity(CategoryContent2Activity.class, again).setup().get();
        assertEquals(all, reopened.ringList.size());
        assertEquals(View.GONE, reopened.loadingLayout.getVisibility());
    }
}
