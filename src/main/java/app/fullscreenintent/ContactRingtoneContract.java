/*
 * Lets the user pick a contact and sets a ring's audio file as that contact's custom ringtone.
 * createIntent stores the ring and context in fields that parseResult reads, so each launch must
 * pass through createIntent first. parseResult looks for the ring's name plus ".mp3" in the ring
 * directory. If that file exists it is applied at once; otherwise RingtoneDownloader fetches it,
 * and RingDownloadAction in mode 0 applies it once it receives the path. setContactRingtone
 * performs the contact update and the success feedback.
 */
package app.fullscreenintent;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.io.File;

import download.DownloadCallbacks;

import storage.FileDirs;

import app.background2.AppHelper;
import app.background2.RingtoneDownloader;
import app.background2.ToastUtils;

import app.dispatch.ViewActionRunnable;

/**
 * 选择手机联系人的contract
 */
public final class ContactRingtoneContract extends ActivityResultContract<Ring, Void> {

    /**
     * Set by createIntent and read by parseResult; both stay null until the contract is first
     * launched.
     */
    public Context context;
    public Ring ring;

    /**
     * Reads only the first row of the picked contact. The ringtone is written only when the
     * HAS_PHONE_NUMBER value is above 0; otherwise the contact tip toast is shown
     * instead.
     */
    public static void setContactRingtone(Context context, Uri uri, File file) {
        // The finally block closes this cursor on every path, including when a column lookup
        // throws.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int hasPhoneIndex = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
            // getColumnIndex returns -1 when the column is absent, and the first test treats that
            // the same as a contact with no number.
            if (hasPhoneIndex >= 0 && cursor.getInt(hasPhoneIndex) > 0) {
                int numberId = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // Unlike the lookups above, a missing display-name column throws
                // IllegalArgumentException here.
                String contactName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                if (cursor.moveToFirst()) {
                    Uri path = Uri.fromFile(file);
                    ContentValues values = new ContentValues();
                    values.put(ContactsContract.Contacts.DISPLAY_NAME, file.getName());
                    values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, String.valueOf(path));
                    values.put("contact_id", numberId);
                    // With no selection arguments, the update is applied to the contact URI
                    // exactly as the picker returned it.
                    context.getContentResolver().update(uri, values, null, null);
                    // The rate dialog and success toast need an Activity; with any other context
                    // the update still runs but nothing is shown.
                    if ((context instanceof Activity)) {
                        Activity activity = (Activity) context;
                        AppHelper.showRateDialogIfDue(activity);
                        // Mode 0 makes the runnable format the success message with the contact's
                        // display name.
                        Runnable runnable = new MultiActionRunnable(context, contactName, 0);
                        activity.runOnUiThread(runnable);
                    }
                } else {
                    ViewActionRunnable action = new ViewActionRunnable(context, 2);
                    ((Activity) context).runOnUiThread(action);
                }
            } else {
                String message = context.getString(R.string.set_ringtone_contact_tip);
                ToastUtils.showCustomToast(context, message, false);
            }
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Ring ring) {
        // Saved for parseResult, which has no other access to the ring or context of this launch.
        this.ring = ring;
        this.context = context;
        Intent action = new Intent(Intent.ACTION_PICK);
        action.setType(ContactsContract.Contacts.CONTENT_TYPE);
        return action;
    }

    @Override
    public Void parseResult(int requestCode, @Nullable Intent resultIntent) {
        // Any code other than RESULT_OK, or a result with no intent, ends without touching a
        // contact.
        if (requestCode == Activity.RESULT_OK && resultIntent != null) {
            Uri uri = resultIntent.getData();
            Context context = this.context;
            if (context != null) {
                Ring ring = this.ring;
                File ringDir = FileDirs.getRingDir(context);
                // A ring named Rain maps to Rain.mp3 in the ring directory, and that name is how
                // an earlier download is detected.
                String fileName = String.format("%s%s", ring.getRingName(), ".mp3");
                File ringFile = new File(ringDir, fileName);
                if (ringFile.exists()) {
                    setContactRingtone(context, uri, ringFile);
                } else {
                    // Mode 0 binds the ring, context and contact URI so the downloaded path can be
                    // applied later.
                    Action1<String> action = new RingDownloadAction(ring, context, uri, 0);
                    RingtoneDownloader.playOrDownload(context, ring, action, DownloadCallbacks.NONE);
                }
            }
        }
        return null;
    }

}
