import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.CustomItemDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.dao.DaoHolder;
import app.wallpaper.home.WallpaperFragment;
import server.LocalServer;

/**
 * Job 9: the wallpaper tab's Top list from the local server, a tap opens PreviewActivity with the
 * list, and the set dialog's Home / Lock / All items put the server's picture on those screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaticWallpaperTest {

    /** Holds a tab fragment as MainActivity does. */
    public static class TabHost extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void freshDatabase() {
        DaoHolder.instance = null;
        DaoHolder.session = null;
        WallpaperFragment.hasPlayedLive = false;
        // the prefs singleton outlives a test in the same sandbox: no list fetched yet
        app.background2.PrefsManager.getInstance().putLong("KEY_UPDATE_WALLPAPER_TIME", 0L);
    }

    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static WallpaperFragment openTab() throws Exception {
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        WallpaperFragment tab = new WallpaperFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> tab.topWallpaperFragment != null && tab.topWallpaperFragment.adapter != null
                && tab.topWallpaperFragment.adapter.getItemCount() > 0);
        return tab;
    }

    /** Lays a list out on a phone-sized area, as the window would, so its rows exist. */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static Bitmap serverPicture(WallPaper paper) throws Exception {
        try (InputStream in = new URL(paper.getConImage()).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    static void assertSamePicture(Bitmap expected, Bitmap actual) {
        assertNotNull(actual);
        assertEquals(expected.getWidth(), actual.getWidth());
        assertEquals(expected.getHeight(), actual.getHeight());
        for (int[] p : new int[][] {{1, 1}, {expected.getWidth() / 2, expected.getHeight() / 3}}) {
            int e = expected.getPixel(p[0], p[1]);
            int a = actual.getPixel(p[0], p[1]);
            assertTrue(Math.abs(Color.red(e) - Color.red(a)) < 9 && Math.abs(Color.green(e) - Color.green(a)) < 9
                    && Math.abs(Color.blue(e) - Color.blue(a)) < 9);
        }
    }

    /** Taps the set button of the shown page, then the dialog's row. */
    static void setFromPage(PreviewActivity preview, int page, int row) throws Exception {
        preview.viewPager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView pages = (RecyclerView) preview.viewPager.getChildAt(0);
        TextView set = pages.findViewHolderForAdapterPosition(page).itemView.findViewById(2131362273);
        assertEquals("Set wallpaper", set.getText().toString());
        set.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomItemDialog);
        RecyclerView rows = ((CustomItemDialog) dialog).recyclerView;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the set dialog drops a tap within a second (wall clock) of the last one
        Thread.sleep(1100);
        layOut(rows).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void wallpaperFromListSetAsHomeThenLockThenBoth() throws Exception {
        WallpaperFragment tab = openTab();
        int free = 0;
        while (tab.topWallpaperFragment.wallPapers.get(free).getType() != 0) {
            free++;
        }
        layOut(tab.topWallpaperFragment.recyclerView).findViewHolderForAdapterPosition(free).itemView.performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // three free (type 0) wallpapers of the list, one per target
        int[] pages = new int[3];
        int found = 0;
        for (int i = 0; i < preview.adapter.getItemCount() && found < 3; i++) {
            if (preview.adapter.getItem(i).getType() == 0) {
                pages[found++] = i;
            }
        }
        assertEquals(3, found);
        WallpaperManager manager = WallpaperManager.getInstance(preview);

        setFromPage(preview, pages[0], 1);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap home = serverPicture(preview.adapter.getItem(pages[0]));
        assertSamePicture(home, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));

        setFromPage(preview, pages[1], 2);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertSamePicture(serverPicture(preview.adapter.getItem(pages[1])),
                shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertSamePicture(home, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

        Bitmap both = serverPicture(preview.adapter.getItem(pages[2]));
        setFromPage(preview, pages[2], 3);
        waitFor(() -> {
            Bitmap system = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
            return system != null && system.getPixel(1, 1) != home.getPixel(1, 1);
        });
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getPixel(1, 1)
                == shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(1, 1));
        assertSamePicture(both, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertSamePicture(both, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        TextView applied = ((RecyclerView) preview.viewPager.getChildAt(0))
                .findViewHolderForAdapterPosition(pages[2]).itemView.findViewById(2131362273);
        waitFor(() -> "Applied".contentEquals(applied.getText()));
    }
}
