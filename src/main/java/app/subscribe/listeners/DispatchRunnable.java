/*
 * A Runnable that carries a target, an argument and a kind code. When run, it casts both objects
 * to the types that kind expects and makes one call. Kind 0 starts playback of a downloaded video
 * file in a subscribe activity. Kinds 1 and 2, and any other value, forward to methods on media
 * and ad SDK classes. A caller must pair each kind with matching target and argument types, or the
 * casts throw ClassCastException.
 */
package app.subscribe.listeners;

import android.net.Uri;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoBActivity.VideoLoadHolder;

import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.offline.DownloadService;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.view.e;

import java.io.File;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:{
                VideoLoadHolder videoLoadHolder = (VideoLoadHolder) target;
                File file = (File) argument;
                // Skipped when the activity is already destroyed, so a late callback does not
                // touch the views of a finished screen.
                if (!videoLoadHolder.activity.isDestroyed()) {
                    // The file is played through a file URI. The mask is then hidden with
                    // INVISIBLE, so it keeps its layout space.
                    videoLoadHolder.activity.videoView.setVideoURI(Uri.fromFile(file));
                    videoLoadHolder.activity.videoView.start();
                    videoLoadHolder.activity.maskView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 1:{
                DownloadService.OooO0O0_2.OooO00o((DownloadService.OooO0O0_2) target, (DownloadService) argument);
                return;
            }
            case 2:{
                VideoRendererEventListener.EventDispatcher.OooO0o((VideoRendererEventListener.EventDispatcher) target,
                        (DecoderCounters) argument);
                return;
            }
            // Any kind other than 0, 1 or 2 lands here, so the target must be an AdView and the
            // argument an e.
            default:{
                AdView.OooO0oO((AdView) target, (e) argument);
                return;
            }
        }
    }
}
