package loader;

import android.net.Uri;

import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoWeekActivity;

import java.io.File;

/**
 * Runs once a downloaded file is in place. Kind 1: the subscribe page plays the downloaded video.
 */
public final class FileReadyRunnable implements Runnable {
    public final Object target;
    public final File file;
    public final int kind;

    public FileReadyRunnable(Object target, File file, int kind) {
        this.target = target;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                SubscribeVideoWeekActivity activity = (SubscribeVideoWeekActivity) target;
                // Skips playback when the activity has already been destroyed.
                if (activity.isDestroyed()) {
                    return;
                }
                activity.videoView.setVideoURI(Uri.fromFile(file));
                activity.videoView.start();
                return;
            }
        }
    }
}
