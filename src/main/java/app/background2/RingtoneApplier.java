/*
 * Sets a ring's audio as a system default sound of the given type. setAsRingtone first checks the
 * permissions the platform level needs and only then calls applyRingtone. applyRingtone reuses a
 * cached "<name>.mp3" in the ring directory, or downloads it through RingtoneDownloader first.
 * setDefaultRingtone copies the file into a new MediaStore audio entry and points the default at
 * it. Success is reported through the callback's onGranted; failure goes through a
 * MultiCallbackRunnable on the UI thread.
 */
package app.background2;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import androidx.core.app.ActivityCompat;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog.PermissionDialogCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import adcache.AdFrequencyManager;
import app.analytics.EventLogger;
import app.dispatch.MultiCallbackRunnable;
import storage.FileDirs;

public final class RingtoneApplier {
    /**
     * When a permission is missing, this only requests it and returns without applying anything,
     * so the caller must invoke it again once the user has granted it.
     */
    public static void setAsRingtone(final Activity activity, final Ring ring, final int type, final ApplyCallback callback) {
        // From API 33 on, only the write-settings permission is checked here; below that, storage
        // write access is required first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Settings.System.canWrite(activity)) {
                PermissionUtils.requestWriteSettings(activity);
            } else {
                String fileName = ring.getRingName() + ".mp3";
                File dir = FileDirs.getRingDir(activity);
                applyRingtone(activity, new File(dir, fileName), ring, type, callback);
            }
        } else {
            // The two checks are asked one at a time: storage first, then write-settings on a
            // later call.
            if (!PermissionUtils.hasAllPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 202);
            } else if (!Settings.System.canWrite(activity)) {
                PermissionUtils.requestWriteSettings(activity);
            } else {
                // The name matches the file that RingtoneDownloader.playOrDownload saves, so a
                // ring that was already played is reused here without downloading it again.
                String fileName = ring.getRingName() + ".mp3";
                File dir = FileDirs.getRingDir(activity);
                applyRingtone(activity, new File(dir, fileName), ring, type, callback);
            }
        }
    }

    /**
     * The callback must be a PermissionDialogCallback; every branch casts it.
     */
    public static void applyRingtone(final Activity activity, final File file, final Ring ring, final int type, final ApplyCallback callback) {
        if (file.exists()) {
            if (setDefaultRingtone(activity, file, type)) {
                // Example: if App.shouldUpdateUser() is false, the key is "ringtone_set_24";
                // otherwise a pro user gets "ringtone_full_buy" and everyone else gets
                // "ringtone_full_nature". The rate dialog appears only when no ad may show or the
                // user is VIP.
                String ringTypeInterstitialKey = UserManager.getInstance().isProUser() ?
                        "ringtone_full_buy" : "ringtone_full_nature";
                boolean canShowAd = AdFrequencyManager.canShowAd(activity, !App.shouldUpdateUser() ? "ringtone_set_24" : ringTypeInterstitialKey);
                if ((!canShowAd) || App.isVip()) {
                    AppHelper.showRateDialogIfDue(activity);
                }
                ((PermissionDialogCallback) callback).onGranted();
                EventLogger.logEvent("S_RINGTONE_APPLY_SUC");
                EventLogger.logEventWithParam(ring.getRingCategory(), "apply", ring.getRingName());
            } else {
                // The failure is handed to the UI thread through the request holder's activity.
                PermissionDialogCallback dialogCallback = (PermissionDialogCallback) callback;
                PermissionBottomDialog.PermissionRequest holder = dialogCallback.holder;
                holder.activity.runOnUiThread(new MultiCallbackRunnable(dialogCallback, holder, 3));
            }
        } else {
            // The download runs on an OkHttp worker thread, so onComplete, and with it
            // setDefaultRingtone and onGranted, run off the UI thread.
            RingtoneDownloader.getInstance().downloadFile(ring.getRingMusicUrl(), file.getParent(),
                    String.format("%s%s", ring.getRingName(), ".mp3"), new RingtoneDownloader.DownloadListener() {

                        @Override
                        public void onProgress(final int progress) {
                        }

                        @Override
                        public void onError(final Exception e) {
                            activity.runOnUiThread(new com.renlarix.sdk.mraid.OooOOO_2(activity, 2));
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete(final File file1) {
                            // downloadFile delivers "<name>.mp3.tmp" in the same directory;
                            // renaming it to the target makes later calls take the cached-file
                            // branch. This branch shows the rate dialog with no ad check and logs
                            // no events.
                            file1.renameTo(file);
                            if (setDefaultRingtone(activity, file, type)) {
                                AppHelper.showRateDialogIfDue(activity);
                                ((PermissionDialogCallback) callback).onGranted();
                            } else {
                                PermissionDialogCallback dialogCallback = (PermissionDialogCallback) callback;
                                PermissionBottomDialog.PermissionRequest holder = dialogCallback.holder;
                                holder.activity.runOnUiThread(new MultiCallbackRunnable(dialogCallback, holder, 3));
                            }
                        }
                    });
        }
    }

    /**
     * Returns true only when the row insert, the full copy and the default update all finish. Any
     * exception along the way is printed and yields false. Each call inserts a new MediaStore row,
     * even for the same file.
     */
    public static boolean setDefaultRingtone(Context context, File file, int type) {
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        // Example: ".../Song.mp3" gives extension "mp3", which MimeTypeMap maps to "audio/mpeg".
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        String mimeTypeFromExtension = null;
        if (fileExtensionFromUrl != null) {
            mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
        }
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeTypeFromExtension);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        // The returned URI identifies the new entry that both the copy and the default setting
        // use.
        final Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

        try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
            // The whole file is read into one array sized by its length and written in a single
            // call.
            int size = (int) file.length();
            byte[] bytes = new byte[size];
            try {
                BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
                buf.read(bytes, 0, bytes.length);
                buf.close();
                outputStream.write(bytes);
                outputStream.close();
                outputStream.flush();
                // Runs only after the bytes are written, so the default never points at an empty
                // entry from this path.
                RingtoneManager.setActualDefaultRingtoneUri(context, type, uri);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Declares no methods; applyRingtone casts it to PermissionDialogCallback.
     */
    public interface ApplyCallback {
    }
}
