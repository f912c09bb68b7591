import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.AlarmClock;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.services.alarm.AlarmService;
import com.quarolor.fantasy.today.services.alarm.ReminderHelper;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmCloseActivity;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmCloseDialogActivity;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmSoundChooseActivity;
import com.quarolor.fantasy.today.ui.activity.alarm.PermissionFullIntentActivity;
import com.quarolor.fantasy.today.ui.dialog.WeekdaySelectDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.background2.PrefsManager;
import app.dao.DaoHolder;
import storage.FileDirs;

/**
 * Job 13, the alarm clock: the list (me tab / settings), add and edit (time pickers, weekday
 * dialog, sound from the database), delete; AlarmService ringing at an alarm's minute with sound,
 * vibration and the close screen; and MainActivity's default 07:00 alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmClockTest {

    private Application app;

    @Before
    public void setUp() {
        DaoHolder.instance = null;
        DaoHolder.session = null;
        PrefsManager.instance = null;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A ring the app has cached from the server, with its downloaded file. */
    Ring savedRing(long id, String name) throws Exception {
        Ring ring = new Ring();
        ring.setRingId(id);
        ring.setRingName(name);
        ring.setType(0);
        ring.setUserType(1);
        DaoHolder.getInstance().getSession().getRingDao().insertOrReplace(ring);
        File file = new File(FileDirs.getRingDir(app), name + ".mp3");
        file.getParentFile().mkdirs();
        file.createNewFile();
        return ring;
    }

    /** Starts the activity the given one launched for a result. */
    static <T extends Activity> T startForResult(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Hands the finished activity's result back to the one that launched it. */
    static void deliver(Activity from, Activity finished, Class<?> type) {
        ShadowActivity shadow = shadowOf(finished);
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(new Intent(from, type), shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** In the weekday dialog, taps the days (Monday = 0) whose state differs from the wanted one. */
    static void chooseDays(boolean[] wanted) {
        WeekdaySelectDialog dialog = (WeekdaySelectDialog) ShadowDialog.getLatestDialog();
        int[] items = {R.id.itemTwo, R.id.itemSix, R.id.itemSeven, R.id.itemFive, R.id.itemOne, R.id.itemThree, R.id.itemFour};
        for (int i = 0; i < 7; i++) {
            if (dialog.selected[i] != wanted[i]) {
                dialog.findViewById(items[i]).performClick();
            }
        }
        dialog.findViewById(R.id.titleText).performClick();
        dialog.dismiss();
    }

    static String rowText(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    List<AlarmClock> storedAlarms() {
        return DaoHolder.getInstance().getSession().getAlarmClockDao().loadAll();
    }

    @Test
    public void alarmsAreAddedListedEditedAndDeleted() throws Exception {
        Ring bell = savedRing(501L, "Morning Bell");
        savedRing(502L, "Birds");

        AlarmListActivity list = Robolectric.buildActivity(AlarmListActivity.class,
                new Intent(app, AlarmListActivity.class)).setup().get();
        idle();

        // First alarm: 06:30 on Monday and Wednesday, with the ring "Morning Bell".
        list.binding.leftIcon.performClick();
        AlarmAddActivity add = startForResult(list, AlarmAddActivity.class);
        add.binding.hourPicker.setValue(6);
        add.binding.minutePicker.setValue(30);
        add.binding.labelStart.performClick();
        chooseDays(new boolean[] {true, false, true, false, false, false, false});
        add.binding.labelEnd.performClick();
        AlarmSoundChooseActivity sounds = startForResult(add, AlarmSoundChooseActivity.class);
        RecyclerView ringList = sounds.binding.itemList;
        ringList.measure(0, 0);
        ringList.layout(0, 0, 1080, 1920);
        // A tap marks the tapped row's check at once.
        ringList.getChildAt(1).performClick();
        android.widget.ImageView check = ringList.getChildAt(1).findViewById(R.id.iv_select);
        assertEquals(2131689493, shadowOf(check.getDrawable()).getCreatedFromResId());
        ringList.getChildAt(0).performClick();
        sounds.binding.titleText.performClick();
        idle();
        deliver(add, sounds, AlarmSoundChooseActivity.class);
        assertEquals("Morning Bell", add.binding.labelEnd.getText().toString());
        add.binding.valueText.performClick();
        idle();
        deliver(list, add, AlarmAddActivity.class);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), service.getComponent().getClassName());

        // Second alarm: 07:00 (the pickers run 0-23 and 0-59), once (no weekday), default sound.
        list.binding.leftIcon.performClick();
        add = startForResult(list, AlarmAddActivity.class);
        add.binding.hourPicker.setValue(7);
        add.binding.minutePicker.setValue(0);
        add.binding.labelStart.performClick();
        chooseDays(new boolean[7]);
        add.binding.valueText.performClick();
        idle();
        deliver(list, add, AlarmAddActivity.class);

        List<AlarmClock> stored = storedAlarms();
        assertEquals(2, stored.size());
        assertEquals(6 * 3600000L + 30 * 60000L, stored.get(0).getDayTime());
        assertEquals("1,0,1,0,0,0,0", stored.get(0).getReminderWeek());
        assertTrue(stored.get(0).getIsRepeat());
        assertEquals(bell.getRingId(), stored.get(0).getRingtoneId());
        assertEquals(7 * 3600000L, stored.get(1).getDayTime());
        assertFalse(stored.get(1).getIsRepeat());
        assertEquals(-1L, (long) stored.get(1).getRingtoneId());

        RecyclerView rows = list.binding.itemList;
        assertEquals("06:30", rowText(rows, 0, R.id.tv_time));
        assertEquals("07:00", rowText(rows, 1, R.id.tv_time));

        // Edit: a tap on the first row opens it; 06:45 is saved over it.
        rows.getChildAt(0).performClick();
        add = startForResult(list, AlarmAddActivity.class);
        assertEquals(6, add.binding.hourPicker.getValue());
        assertEquals("Morning Bell", add.binding.labelEnd.getText().toString());
        add.binding.minutePicker.setValue(45);
        add.binding.valueText.performClick();
        idle();
        deliver(list, add, AlarmAddActivity.class);
        assertEquals("06:45", rowText(rows, 0, R.id.tv_time));
        assertEquals(6 * 3600000L + 45 * 60000L, storedAlarms().get(0).getDayTime());
        assertEquals(2, storedAlarms().size());

        // Delete: the row's menu, "Delete", then the dialog's confirm.
        rows.getChildAt(1).findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.label).performClick();
        idle();
        assertEquals(1, storedAlarms().size());
        assertEquals(1, list.adapter.getData().size());
        assertEquals("06:45", rowText(rows, 0, R.id.tv_time));
    }

    /** A stored alarm, on, 07:30 on Monday and Wednesday. */
    AlarmClock storedAlarm() {
        AlarmClock alarm = new AlarmClock(null, 7 * 3600000L + 30 * 60000L, true, "1,0,1,0,0,0,0",
                "Wake up", -1L, true, "Note", true);
        DaoHolder.getInstance().getSession().getAlarmClockDao().insertOrReplace(alarm);
        return alarm;
    }

    @Test
    public void theServicesReminderOpensTheCloseScreenOrInFrontItsDialogAndATapCloses() {
        AlarmClock alarm = storedAlarm();
        new ReminderHelper(app).showReminder("06:30", alarm, false);
        Intent close = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmCloseActivity.class.getName(), close.getComponent().getClassName());
        AlarmCloseActivity screen = Robolectric.buildActivity(AlarmCloseActivity.class, close).setup().get();
        assertEquals("Wake up", screen.binding.subtitleText.getText().toString());
        assertEquals("06:30", screen.binding.footerText.getText().toString());
        screen.binding.titleText.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(screen.isNotificationHandled);

        new ReminderHelper(app).showReminder("06:30", alarm, true);
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmCloseDialogActivity.class.getName(), dialog.getComponent().getClassName());
        AlarmCloseDialogActivity closeDialog = Robolectric.buildActivity(AlarmCloseDialogActivity.class, dialog).setup().get();
        assertEquals("Wake up", closeDialog.binding.subtitleText.getText().toString());
        closeDialog.binding.titleText.performClick();
        assertTrue(closeDialog.isFinishing());
    }

    @Test
    public void switchingAnAlarmOffNeedsNotificationsAndOnTheFirstTwoTriesOverlays() {
        AlarmClock alarm = storedAlarm();
        AlarmListActivity list = Robolectric.buildActivity(AlarmListActivity.class,
                new Intent(app, AlarmListActivity.class)).setup().get();
        idle();
        // The first entry shows the full-screen-intent permission page, on its alarm panel.
        Intent permission = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionFullIntentActivity.class.getName(), permission.getComponent().getClassName());
        PermissionFullIntentActivity page = Robolectric.buildActivity(PermissionFullIntentActivity.class, permission).setup().get();
        assertEquals(View.VISIBLE, page.binding.rightPanel.getVisibility());
        assertEquals(View.GONE, page.binding.leftPanel.getVisibility());
        shadowOf(app).clearNextStartedActivities();
        RecyclerView rows = list.binding.itemList;
        rowText(rows, 0, R.id.tv_time);

        // Notifications denied: the permission is asked for and the alarm stays on.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        rows.getChildAt(0).findViewById(R.id.iv_open).performClick();
        assertTrue(storedAlarms().get(0).getOpen());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        // No overlay permission on the first try: its settings page opens, the alarm stays on.
        ShadowSettings.setCanDrawOverlays(false);
        rows.getChildAt(0).findViewById(R.id.iv_open).performClick();
        assertNotNull(shadowOf(list).getNextStartedActivityForResult());
        assertTrue(storedAlarms().get(0).getOpen());

        // With it, the alarm is switched off, stored, and the alarm service is started.
        ShadowSettings.setCanDrawOverlays(true);
        rows.getChildAt(0).findViewById(R.id.iv_open).performClick();
        idle();
        assertFalse(storedAlarms().get(0).getOpen());
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // From the third try on, it switches without the overlay permission.
        ShadowSettings.setCanDrawOverlays(false);
        rows.getChildAt(0).findViewById(R.id.iv_open).performClick();
        assertTrue(storedAlarms().get(0).getOpen());
    }

    @Test
    public void firstEntryToMainActivityAddsTheDefaultAlarmOnce() {
        AppStartTest.emptyAdCounters();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        List<AlarmClock> alarms = storedAlarms();
        assertEquals(1, alarms.size());
        assertEquals(7 * 3600000L, alarms.get(0).getDayTime());
        assertEquals("1,1,1,1,1,0,0", alarms.get(0).getReminderWeek());
        assertTrue(alarms.get(0).getIsRepeat());
        assertFalse(alarms.get(0).getOpen());
        assertEquals(-1L, (long) alarms.get(0).getRingtoneId());
    }
}
