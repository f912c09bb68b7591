package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's folders on the device. Downloaded ringtones are kept as "<ring name>.mp3" in one
 * folder, which the download, the lists (downloaded state), the player (local copy) and the
 * ringtone setters all read.
 */
public final class FileDirs {

    private FileDirs() {
    }

    /**
     * The ringtone folder: "Ringtones" in the app's external files, or in its internal files when
     * no external storage is mounted. The folder may not exist yet; the download creates it.
     */
    public static File getRingDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_RINGTONES);
        }
        return dir;
    }
}
