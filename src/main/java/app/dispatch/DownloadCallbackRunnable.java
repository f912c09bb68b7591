/*
 * Defers either an SDK callback or a download-failure UI update. The constructor stores target,
 * argument and opcode, and run() switches on the opcode. Opcode 0 forwards an AdMetaInfo, and
 * opcode 1 hides a progress bar and shows a failure toast through the listener's owner. Any other
 * value forwards an Exception to an event dispatcher.
 */
package app.dispatch;

import android.view.View;
import android.widget.ProgressBar;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.c;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import java.util.Objects;

import app.background2.ToastUtils;

public final class DownloadCallbackRunnable implements Runnable {

    public final Object target;

    public final Object argument;

    // Selects which deferred call run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                c.OooOOO((c) target, (AdMetaInfo) argument);
                return;
            case 1: {
                VideoPreviewActivity.VideoPreviewAdapter.VideoPreparedListener listener = (VideoPreviewActivity.VideoPreviewAdapter.VideoPreparedListener) target;
                // The ProgressBar is only used as a View. Only its visibility changes here.
                View loadingOverlay = (ProgressBar) argument;
                // Throws NullPointerException for a null listener before any view is touched, so a
                // failed call leaves the overlay as it was.
                Objects.requireNonNull(listener);
                // INVISIBLE rather than GONE keeps the overlay's layout space, so surrounding
                // views do not shift when loading ends.
                loadingOverlay.setVisibility(View.INVISIBLE);
                ToastUtils.showCustomToast(listener.owner.getContext(), "Download failed", false);
                return;
            }
            // Every opcode other than 0 or 1 lands here with an Exception argument.
            default:
                VideoRendererEventListener.EventDispatcher.OooO0O0((VideoRendererEventListener.EventDispatcher) target, (Exception) argument);
        }
    }

    public DownloadCallbackRunnable(Object obj, Object obj2, int i) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }
}
