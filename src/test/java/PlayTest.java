import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;
import com.quarolor.fantasy.today.utils.play.PlayerService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;

import app.dao.DaoHolder;
import server.LocalServer;

/** Job 4: preview play through PlayerService (progress, notification controls) and PlayActivity. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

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
        // the host knows each ring's length (3 s), as the device's decoder would
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** Runs the service command the app sent last, as the system would. */
    static PlayerService runStartedService(ServiceController<PlayerService>[] running) {
        Application app = RuntimeEnvironment.getApplication();
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals(PlayerService.class.getName(), command.getComponent().getClassName());
        if (running[0] == null) {
            running[0] = Robolectric.buildService(PlayerService.class, command).create();
        } else {
            running[0].withIntent(command);
        }
        running[0].startCommand(0, 1);
        return running[0].get();
    }

    /**
     * A new user's first tap on a ring row picks the A/B play plan and stores it; plan 1 opens
     * PlayActivity, plan 0 does not. Returns the plan, so the caller checks plan 0's own branch.
     */
    static int firstTapPicksPlayPlan(Runnable tap) {
        app.background2.PrefsManager prefs = app.background2.PrefsManager.getInstance();
        assertEquals(-1, prefs.getInt("KEY_PLAY_PLAN", -1));
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) ;
        tap.run();
        int plan = prefs.getInt("KEY_PLAY_PLAN", -1);
        assertTrue(plan == 0 || plan == 1);
        Intent next = app.getNextStartedActivity();
        assertEquals(plan == 1, next != null && PlayActivity.class.getName().equals(next.getComponent().getClassName()));
        return plan;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Whether the view has a height and lies within its window, where the user sees it. */
    static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getHeight() > 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    @Test
    public void ringPlayedFromAListReportsProgressPausesAndPlaysTheNext() throws Exception {
        CategoryContent2Activity page = CategoryTest.openFirstCategory(new Category[1]);
        page.ringRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.ringRecyclerView.layout(0, 0, 1080, 1920);
        // a free ring (locked ones open the unlock dialog instead)
        int row = 0;
        while (page.ringList.get(row).getType() != 0) row++;
        View play = page.ringRecyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_play);
        // either plan plays in the list; plan 1 opens the player as well
        firstTapPicksPlayPlan(play::performClick);
        ServiceController<PlayerService>[] running = new ServiceController[1];
        PlayerService service = runStartedService(running);
        Ring first = page.ringList.get(row);
        StaticWallpaperTest.waitFor(() -> page.categoryContentAdapter.playing);
        assertEquals(first.getRingId(), page.categoryContentAdapter.playingRing.getRingId());
        assertEquals(3000, page.categoryContentAdapter.duration);
        StaticWallpaperTest.waitFor(() -> page.categoryContentAdapter.currentPosition > 0);
        NotificationManager notifications = (NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // the notification's play/pause control
        page.sendBroadcast(new Intent("ACTION_PLAY_OR_PAUSE").setPackage(page.getPackageName()));
        idle(100);
        assertFalse(service.player.isPlaying());
        assertFalse(page.categoryContentAdapter.playing);

        // the notification's next control
        page.sendBroadcast(new Intent("ACTION_NEXT").setPackage(page.getPackageName()));
        StaticWallpaperTest.waitFor(() -> page.categoryContentAdapter.playing);
        assertEquals(page.ringList.get(row + 1).getRingId(), service.currentRing.getRingId());
        assertEquals(page.ringList.get(row + 1).getRingId(), page.categoryContentAdapter.playingRing.getRingId());
        running[0].destroy();
    }

    @Test
    public void playActivityPlaysTheRingItWasOpenedWith() throws Exception {
        CategoryContent2Activity page = CategoryTest.openFirstCategory(new Category[1]);
        ArrayList<Ring> rings = new ArrayList<>(page.ringList);
        // as PlayActivity.launch puts it
        Intent intent = new Intent(page, PlayActivity.class);
        intent.putExtra("KEY_RINGS", (Serializable) rings);
        intent.putExtra("KEY_POSITION", 1);
        intent.putExtra("KEY_IS_LOADING_RING", false);
        intent.putExtra("KEY_PLAYING_RING", (Serializable) null);
        intent.putExtra("KEY_DOWNLOAD_TYPE", -1);
        intent.putExtra("KEY_FAVOUR", false);
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        assertEquals(rings.get(1).getRingName(), play.titleView.getText().toString());
        assertTrue(onScreen(play.playPauseButton) && onScreen(play.nextButton) && onScreen(play.recyclerView));

        play.playPauseButton.performClick();
        PlayerService service = runStartedService(new ServiceController[1]);
        StaticWallpaperTest.waitFor(() -> play.isPlaying);
        assertEquals(rings.get(1).getRingId(), service.currentRing.getRingId());
        assertEquals(rings.get(1).getRingId(), play.playingRing.getRingId());
        assertTrue(service.player.isPlaying());
        assertEquals(View.VISIBLE, play.playPauseButton.getVisibility());
    }

    @Test
    public void controlsWrapAroundTheListAndStopPauses() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ArrayList<Ring> rings = new ArrayList<>();
        for (Ring ring : DataServerTest.<com.quarolor.fantasy.today.repository.beans.ResponseCategoryList>await(
                new app.repository.MainRepository().fetchCategoryRing(1L, 0)).getRings()) {
            if (ring.getType() == 0 && rings.size() < 3) rings.add(ring);
        }
        app.playback.PlaybackController.startPlayback(application, rings, 2, true);
        ServiceController<PlayerService>[] running = new ServiceController[1];
        PlayerService service = runStartedService(running);
        StaticWallpaperTest.waitFor(() -> service.player.isPlaying());

        // next from the last ring wraps to the first, previous from the first back to the last
        application.sendBroadcast(new Intent("ACTION_NEXT").setPackage(application.getPackageName()));
        idle(100);
        assertEquals(rings.get(0).getRingId(), service.currentRing.getRingId());
        application.sendBroadcast(new Intent("ACTION_PREVIOUS").setPackage(application.getPackageName()));
        idle(100);
        assertEquals(rings.get(2).getRingId(), service.currentRing.getRingId());
        StaticWallpaperTest.waitFor(() -> service.player.isPlaying());

        // leaving a list stops the preview; the ring stays loaded
        app.playback.PlaybackController.stopPlayback(application);
        runStartedService(running);
        idle(100);
        assertFalse(service.player.isPlaying());
        assertEquals(rings.get(2).getRingId(), service.currentRing.getRingId());
        running[0].destroy();
    }
}
