import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.services.VideoWallpaperService;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.MiddleActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import app.background2.PrefsManager;
import app.dao.DaoHolder;
import app.dao.RingRepository;
import app.repository.MainRepository;
import server.LocalServer;

/** Job 10: the live preview downloads the page's .mp4 into filesDir; Set hands it to the service. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void freshDatabase() {
        DaoHolder.instance = null;
        DaoHolder.session = null;
        // the host knows the video's length, as the device's decoder would
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @Test
    public void videoIsDownloadedAndSetHandsItToTheService() throws Exception {
        DataServerTest.await(new MainRepository().fetchWallpaper());
        ArrayList<WallPaper> list = new ArrayList<>(RingRepository.getWallPapersForUser());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("preViewList", list);
        intent.putExtras(bundle);
        intent.putExtra("isLikedFragment", false);
        intent.putExtra("preViewPosition", 0);
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        WallPaper paper = list.get(0);
        File video = new File(preview.getFilesDir(), paper.getName() + paper.getWallpagerId() + ".mp4");
        StaticWallpaperTest.waitFor(() -> video.exists() && video.length() > 0);

        TextView set = (TextView) preview.adapter.getViewByPosition(0, R.id.wallpaper_save_tv);
        assertEquals("Set wallpaper", set.getText().toString());
        // no ad slots (cleared after the app's own config fetch has stored them): the set runs
        // without the rewarded step (AdsTest covers that step)
        app.prefs.AppPreferences.getInstance().setSessionToken("");
        set.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(video.getPath(), VideoWallpaperService.videoPath);
        Intent middle = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MiddleActivity.class.getName(), middle.getComponent().getClassName());
        assertTrue(MiddleActivity.isLaunching);

        // The system's live-wallpaper picker answers OK: the page is marked applied.
        MiddleActivity picker = Robolectric.buildActivity(MiddleActivity.class, middle).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(PrefsManager.getInstance().getBoolean("has_set_wallpaper", false));
        assertEquals("Set Wallpaper Successful", ShadowToast.getTextOfLatestToast());
        set = (TextView) preview.adapter.getViewByPosition(0, R.id.wallpaper_save_tv);
        assertEquals("Applied", set.getText().toString());
    }
}
