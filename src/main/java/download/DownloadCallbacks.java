package download;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

/**
 * Shared download callbacks.
 */
public final class DownloadCallbacks {

    /** A failure callback that does nothing, for callers that don't report download errors. */
    public static final Action1<Exception> NONE = new Action1<Exception>() {
        @Override
        public void call(Exception e) {
        }
    };

    private DownloadCallbacks() {
    }
}
