import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.ui.fragment.me.wallpaper_like.WallpaperLikeActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import app.dao.DaoHolder;
import app.dao.RingRepository;
import app.repository.MainRepository;
import server.LocalServer;
import wallpaper.ui.WallpaperFragment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 11: the heart on a preview page likes the wallpaper and a second tap unlikes it; the liked
 * screen (WallpaperLikeActivity, opened as the me tab opens it) follows both.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperLikeTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void freshDatabase() {
        DaoHolder.instance = null;
        DaoHolder.session = null;
    }

    static View page(PreviewActivity preview, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView pages = (RecyclerView) preview.viewPager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void likeThenUnlikeChangesTheLikedList() throws Exception {
        DataServerTest.await(new MainRepository().fetchWallpaper());
        ArrayList<WallPaper> list = new ArrayList<>(RingRepository.getNonVideoWallPapers());

        WallpaperLikeActivity liked = Robolectric.buildActivity(WallpaperLikeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WallpaperLikeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WallpaperFragment likedPage = (WallpaperFragment) liked.fragments.get(0);
        assertTrue(likedPage.wallpapers.isEmpty());

        // the preview as the Top list opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("preViewList", list);
        intent.putExtras(bundle);
        intent.putExtra("isLikedFragment", false);
        intent.putExtra("preViewPosition", 0);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();

        page(preview, 0).findViewById(2131362532).performClick();
        assertEquals(1, RingRepository.getFavWallPapers().size());
        assertEquals(list.get(0).getWallpagerId(), RingRepository.getFavWallPapers().get(0).getWallpagerId());
        assertEquals(1, likedPage.wallpapers.size());
        assertEquals(list.get(0).getWallpagerId(), likedPage.wallpapers.get(0).getWallpagerId());

        page(preview, 0).findViewById(2131362532).performClick();
        assertTrue(RingRepository.getFavWallPapers().isEmpty());
        assertTrue(likedPage.wallpapers.isEmpty());
    }
}
