import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.ContactsContract;
import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;
import app.background2.PrefsManager;
import app.dao.DaoHolder;
import server.LocalServer;
import storage.FileDirs;

/**
 * Download and set-as (job 5): a ring row's download button saves the server's audio as
 * "<name>.mp3" and flips the row; the permission sheet's rows make it the system's default
 * ringtone, notification and alarm sound, and a contact's ringtone.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneDownloadTest {

    /** The system's media store, as far as the app uses it: audio rows and their type. */
    public static final class MediaProvider extends ContentProvider {
        final Map<Long, ContentValues> rows = new HashMap<>();
        long next = 1;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) {
            ContentValues row = rows.get(ContentUris.parseId(uri));
            return row == null ? null : row.getAsString("mime_type");
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.put(next, values);
            return ContentUris.withAppendedId(uri, next++);
        }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The system's contacts: one contact, "Ann", whose row the app updates. */
    public static final class ContactsProvider extends ContentProvider {
        final ContentValues contact = new ContentValues();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            cursor.addRow(new Object[]{7, "Ann", 1});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) {
            contact.putAll(values);
            return 1;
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
        // Likewise the preferences, kept by the app for its one process.
        PrefsManager.instance = null;
    }

    /** The row's download button, first tapped by a new user; plan 1 opens the player, plan 0 downloads in the row. */
    static void tapDownload(View row) {
        if (PlayTest.firstTapPicksPlayPlan(row.findViewById(2131362850)::performClick) == 1) {
            PrefsManager.getInstance().putInt("KEY_PLAY_PLAN", 0);
            row.findViewById(2131362850).performClick();
        }
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            android.widget.TextView title = row.findViewById(2131362820);
            if (title != null && name.contentEquals(title.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static byte[] serverBytes(Ring ring) throws Exception {
        try (InputStream in = new URL(ring.getRingMusicUrl()).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void downloadThenSetAsRingtoneNotificationAlarmAndContact() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // What the app writes into each new audio row.
        Map<Long, ByteArrayOutputStream> written = new HashMap<>();
        for (long id = 1; id <= 3; id++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            written.put(id, out);
            shadowOf(app.getContentResolver()).registerOutputStream(
                    ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id), out);
        }
        ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        // The user has let the app change system settings and contacts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);

        SearchActivity activity = RingtoneSearchTest.open();
        RingtoneSearchTest.typeAndSearch(activity, "Bell");
        RingtoneSearchTest.waitFor(() -> activity.rvList.getVisibility() == View.VISIBLE);
        idle(100);
        View row = rowOf(activity.rvList, "Bell 1");
        Ring ring = activity.mSearchResult.get(0);
        File file = new File(FileDirs.getRingDir(activity), "Bell 1.mp3");
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, row.findViewById(2131362850).getVisibility());

        tapDownload(row);
        RingtoneSearchTest.waitFor(file::exists);
        idle(100);
        assertArrayEquals(serverBytes(ring), Files.readAllBytes(file.toPath()));
        View done = rowOf(activity.rvList, "Bell 1");
        assertEquals(View.VISIBLE, done.findViewById(2131362401).getVisibility());
        assertEquals(View.GONE, done.findViewById(2131362850).getVisibility());
        assertTrue(DaoHolder.getInstance().session.getRingDao().queryBuilder()
                .where(RingDao.Properties.RingId.eq(ring.getRingId())).unique().getIsDownload());

        // The set-as sheet comes up 2 s after the download (a timer on the clock); its first three
        // rows set the defaults.
        RingtoneSearchTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PermissionBottomDialog);
        idle(100);
        PermissionBottomDialog dialog = (PermissionBottomDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        for (int i = 0; i < 3; i++) {
            dialog.recyclerView.getChildAt(i).performClick();
            idle(100);
            Uri uri = RingtoneManager.getActualDefaultRingtoneUri(app, types[i]);
            assertNotNull("type " + types[i], uri);
            assertArrayEquals(Files.readAllBytes(file.toPath()), written.get(ContentUris.parseId(uri)).toByteArray());
        }

        // The row's set button opens the sheet again; its row 3 picks a contact and writes the
        // file on it.
        idle(2100);
        rowOf(activity.rvList, "Bell 1").findViewById(2131362401).performClick();
        idle(100);
        PermissionBottomDialog again = (PermissionBottomDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        again.recyclerView.scrollToPosition(3);
        idle(100);
        again.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri ann = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(ann));
        idle(100);
        assertEquals(Uri.fromFile(file).toString(), contacts.contact.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
    }

    @Test
    public void failedDownloadLeavesNoFileAndRestoresTheRow() throws Exception {
        SearchActivity activity = RingtoneSearchTest.open();
        RingtoneSearchTest.typeAndSearch(activity, "Bell");
        RingtoneSearchTest.waitFor(() -> activity.rvList.getVisibility() == View.VISIBLE);
        idle(100);
        Ring ring = activity.mSearchResult.get(0);
        String served = ring.getRingMusicUrl();
        // Nothing listens on port 1: the request fails.
        ring.setRingMusicUrl("http://127.0.0.1:1/ring.mp3");
        View row = rowOf(activity.rvList, "Bell 1");
        tapDownload(row);
        assertEquals(View.VISIBLE, row.findViewById(2131362274).getVisibility());
        File dir = FileDirs.getRingDir(activity);
        RingtoneSearchTest.waitFor(() -> row.findViewById(2131362850).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.findViewById(2131362274).getVisibility());
        assertFalse(new File(dir, "Bell 1.mp3").exists());
        assertFalse(new File(dir, "Bell 1.mp3.tmp").exists());

        // The server answers, but with 404 and no audio: that is a failed download too.
        ring.setRingMusicUrl(served.replace(".wav", ".mp3"));
        row.findViewById(2131362850).performClick();
        assertEquals(View.VISIBLE, row.findViewById(2131362274).getVisibility());
        RingtoneSearchTest.waitFor(() -> row.findViewById(2131362850).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.findViewById(2131362274).getVisibility());
        assertFalse(new File(dir, "Bell 1.mp3").exists());
        assertFalse(new File(dir, "Bell 1.mp3.tmp").exists());
    }
}
