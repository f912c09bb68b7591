/*
 * Reports a finished download. When a success listener is present, it posts a DownloadEvent and
 * then passes the file's absolute path to that listener. With a null listener it does nothing at
 * all, so no event is posted either.
 */
package app.background2;

import com.quarolor.fantasy.today.event.DownloadEvent;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public final class DownloadSuccessTask implements Runnable {
    public final Action1 listener;
    public final File file;

    @Override
    public void run() {
        Action1 onSuccess = listener;
        File file = this.file;
        if (onSuccess != null) {
            EventBus.getDefault().post(new DownloadEvent());
            onSuccess.call(file.getAbsolutePath());
        }
    }


    public DownloadSuccessTask(Action1 listener, File file) {
        this.listener = listener;
        this.file = file;
    }
}
