import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.RingtoneUnlockDialog;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.background2.PrefsManager;
import app.dao.DaoHolder;
import com.quarolor.fantasy.today.greendao.RingDao;
import server.LocalServer;

/**
 * Job 14: a locked ring of the search screen's hot list opens the unlock dialog; each rewarded ad
 * that ends with its reward counts one view, and the ring opens after its unlockTime views.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void fresh() {
        fresh0();
    }

    static void fresh0() {
        DaoHolder.instance = null;
        DaoHolder.session = null;
        // Likewise the preferences, kept by the app for its one process.
        PrefsManager.instance = null;
        // No ring update yet on this install, so the search screen fetches the rings.
        PrefsManager.getInstance().putLong("key_time_update_ringtone", 0L);
    }

    /** The search screen with the rings found for the keyword, typed and entered as the user does. */
    static SearchActivity searchFor(String keyword) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.etName.setText(keyword);
        activity.etName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.etName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        SubscriptionsTest.waitFor(() -> activity.rvList.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The result list's row of the ring with this name. */
    static View row(SearchActivity activity, String name) {
        RecyclerView list = activity.rvList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView nameView = child.findViewById(2131362820);
            if (nameView != null && name.contentEquals(nameView.getText())) {
                return child;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static UnlockDialog tapLock(SearchActivity activity, String name) {
        View lock = row(activity, name).findViewById(2131362926);
        assertEquals(View.VISIBLE, lock.getVisibility());
        // A new user's first lock tap picks the unlock plan and stores it.
        assertEquals(-1, PrefsManager.getInstance().getInt("KEY_PLAN_38", -1));
        lock.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int plan = PrefsManager.getInstance().getInt("KEY_PLAN_38", -1);
        assertTrue(plan == 0 || plan == 1);
        // Plan 1 from here on: each reward counts one view (AdsTest follows the plan picked).
        PrefsManager.getInstance().putInt("KEY_PLAN_38", 1);
        // No ad slots served: the watch buttons start their ad request, which finds no slot, and
        // the ad's own callbacks are driven as the ad layer calls them.
        app.prefs.AppPreferences.getInstance().setSessionToken(null);
        return (UnlockDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void lockedRingOpensAfterTheRewardedViewsItsUnlockTimeAsks() throws Exception {
        SearchActivity activity = searchFor("Spark");
        // "Spark 6": type 3, unlockTime 2.
        UnlockDialog dialog = tapLock(activity, "Spark 6");
        assertTrue(dialog.isShowing());
        assertEquals("Watch an ad to unlock", dialog.titleText.getText().toString());

        // The watch button starts a rewarded ad: reward, then close.
        dialog.titleText.performClick();
        dialog.rewardCallback.onUserRewarded();
        dialog.rewardCallback.onAdClosed();
        assertEquals(1, PrefsManager.getInstance().getInt("key_unlock_time_1039", 0));
        assertTrue(dialog.isShowing());
        assertEquals("Only one more ad to unlock", dialog.titleText.getText().toString());

        dialog.titleText.performClick();
        dialog.rewardCallback.onAdClosed();
        dialog.rewardCallback.onUserRewarded();
        assertEquals(2, PrefsManager.getInstance().getInt("key_unlock_time_1039", 0));
        assertFalse(dialog.isShowing());
        // Unlocked, the ring downloads and its set-as sheet comes up.
        SubscriptionsTest.waitFor(() -> ShadowDialog.getLatestDialog()
                instanceof com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog);
    }

    @Test
    public void adClosedEarlyCountsNothingAndTheWallpaperDialogCountsPerWallpaper() throws Exception {
        SearchActivity activity = searchFor("Alert");
        // "Alert 1": type 3, unlockTime 3. The ad is closed before its reward: nothing counts.
        UnlockDialog dialog = tapLock(activity, "Alert 1");
        dialog.rewardCallback.onAdClosed();
        assertEquals(0, PrefsManager.getInstance().getInt("key_unlock_time_1034", 0));
        assertTrue(dialog.isShowing());
        assertFalse(App.isRingUnlocked(activity.mSearchResult.get(0)));
        // A reward arriving after that close still counts one view (the order may differ).
        dialog.rewardCallback.onUserRewarded();
        assertEquals(1, PrefsManager.getInstance().getInt("key_unlock_time_1034", 0));
        assertEquals("Watch 2 more ads to unlock", dialog.titleText.getText().toString());

        // A locked wallpaper (type 3, unlockTime 2) in the wallpaper unlock dialog, built as the
        // wallpaper list builds it: one view per reward, opened (unlock action) at the second.
        WallPaper wallPaper = new WallPaper("media/img/wall-3-pre.png", "media/img/wall-3.png", 5003L, 3, 1, false,
                "Pattern 3", 47, null, 2);
        int[] unlocked = {0};
        RingtoneUnlockDialog.Builder builder = new RingtoneUnlockDialog.Builder(activity);
        builder.wallpaper = wallPaper;
        builder.unlockType = 3;
        builder.onUnlockAction = () -> unlocked[0]++;
        RingtoneUnlockDialog wallDialog = builder.build();
        wallDialog.show();
        // Each ad starts from the dialog's watch button (here with no ad slot configured, so the
        // ad's own callbacks are driven directly).
        wallDialog.unlockCountText.performClick();
        wallDialog.unlockCallback.onUserRewarded();
        wallDialog.unlockCallback.onAdClosed();
        assertEquals(1, PrefsManager.getInstance().getInt("key_unlock_time_5003", 0));
        assertEquals(0, unlocked[0]);
        // The next ad closed early counts nothing (the first ad's reward doesn't carry over).
        wallDialog.unlockCountText.performClick();
        wallDialog.unlockCallback.onAdClosed();
        assertEquals(1, PrefsManager.getInstance().getInt("key_unlock_time_5003", 0));
        wallDialog.unlockCountText.performClick();
        wallDialog.unlockCallback.onUserRewarded();
        wallDialog.unlockCallback.onAdClosed();
        assertEquals(2, PrefsManager.getInstance().getInt("key_unlock_time_5003", 0));
        assertEquals(1, unlocked[0]);
        assertFalse(wallDialog.isShowing());
    }
}
