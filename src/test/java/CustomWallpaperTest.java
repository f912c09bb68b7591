import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.services.change.ChangeService;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CollectionActivity;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.CustomItemDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.background2.PrefsManager;
import app.dao.DaoHolder;
import app.dao.RingRepository;
import app.repository.MainRepository;
import server.LocalServer;

/**
 * Job 12: a custom list (one wallpaper from the preview, one from the collection page) is saved,
 * the "Home screen" choice of the set dialog starts the rotation, and when the interval passes
 * ChangeService puts the next picture on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomWallpaperTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void freshDatabase() {
        DaoHolder.instance = null;
        DaoHolder.session = null;
    }

    static CustomWallpaperActivity openWith(WallPaper fromPreview) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomWallpaperActivity.class);
        intent.putExtra("fromWhere", "PreviewActivity");
        intent.putExtra("customWallpaper", fromPreview);
        CustomWallpaperActivity custom = Robolectric.buildActivity(CustomWallpaperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return custom;
    }

    static void chooseRow(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomItemDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView rows = StaticWallpaperTest.layOut(((CustomItemDialog) dialog).recyclerView);
        try {
            // the dialog drops a tap within a second (wall clock) of the last one
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void savedListRotatesOnHomeScreenWhenTheIntervalPasses() throws Exception {
        DataServerTest.await(new MainRepository().fetchWallpaper());
        List<WallPaper> papers = RingRepository.getNonVideoWallPapers();
        WallPaper first = papers.get(0);
        WallPaper second = papers.get(1);

        CustomWallpaperActivity custom = openWith(first);
        // the collection page hands back its choice under request code 255
        Intent pick = new Intent(custom, CollectionActivity.class);
        custom.startActivityForResult(pick, 255);
        ArrayList<WallPaper> chosen = new ArrayList<>();
        chosen.add(second);
        shadowOf(custom).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("customWallpapers", chosen));
        List<WallPaper> saved = new Gson().fromJson(PrefsManager.getInstance().getString("customWallpaperList", null),
                new TypeToken<List<WallPaper>>() { }.getType());
        assertEquals(2, saved.size());
        assertEquals(first.getWallpagerId(), saved.get(0).getWallpagerId());
        assertEquals(second.getWallpagerId(), saved.get(1).getWallpagerId());

        // "1 hour" is the default interval; row 1 is "Home screen"
        custom.playVideoCardView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        chooseRow(1);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ChangeService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(ChangeService.class, start).create().startCommand(0, 1);

        WallpaperManager manager = WallpaperManager.getInstance(custom);
        StaticWallpaperTest.waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        StaticWallpaperTest.assertSamePicture(StaticWallpaperTest.serverPicture(first),
                shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        Bitmap firstSet = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        assertTrue(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) == firstSet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        StaticWallpaperTest.waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != firstSet);
        StaticWallpaperTest.assertSamePicture(StaticWallpaperTest.serverPicture(second),
                shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void emptyListStartsNoRotation() {
        // opened from the wallpaper tab's button: no wallpaper passed, nothing saved yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomWallpaperActivity.class);
        intent.putExtra("fromWhere", "home");
        CustomWallpaperActivity custom = Robolectric.buildActivity(CustomWallpaperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the grid shows, and "set" is the label of the card that carries the set listener
        assertTrue(PlayTest.onScreen(custom.customWallpaperRecyclerView) && PlayTest.onScreen(custom.setBtn)
                && custom.setBtn.getParent() == custom.playVideoCardView);
        custom.playVideoCardView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        chooseRow(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertTrue(!dialog.isShowing());
        assertNull(shadowOf(WallpaperManager.getInstance(custom)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // the choice is not stored either
        assertEquals("0", PrefsManager.getInstance().getString("last_save_set_wallpaper_type", "0"));
    }
}
