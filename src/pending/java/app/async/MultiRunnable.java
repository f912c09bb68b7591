/*
 * Holds one of seven deferred calls selected by kind. Case 0 runs a task and settles a
 * ResolvableScheduledFuture: a normal return sets the result to null, and an Exception goes to
 * fail. Case 3 plays a downloaded video file in the subscription screen, but only while its
 * activity is still alive.
 */
package app.async;

import android.app.ApplicationExitInfo;
import android.net.Uri;
import android.view.View;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.b;
import com.inmobi.media.s0;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;

import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import java.io.File;
import java.io.IOException;

/** Runnable whose action is chosen by {@code kind}; case 0 runs a task and completes a future with its outcome. */
public final class MultiRunnable implements Runnable {
    /**
     * Values 0 to 5 pick their own case. Any other value runs the default EventDispatcher call
     * with a VideoSize.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                    Runnable runnable = (Runnable) first;
                    ResolvableScheduledFuture.Completer<Object> completer = (ResolvableScheduledFuture.Completer<Object>) second;
                    try {
                        runnable.run();
                        ((ResolvableScheduledFuture.CompleterImpl) completer).set(null);
                    } catch (Exception e) {
                        ((ResolvableScheduledFuture.CompleterImpl) completer).fail(e);
                    }
                    break;
            }
            case 1:{
                b.a((b)this.first, (AdMetaInfo)this.second);
                return;
            }
            case 2:{
                s0.a((s0)this.first, (ApplicationExitInfo)this.second);
                return;
            }
            case 3:{
                SubscribeVideoActivity.VideoDownloadCallback callback = (SubscribeVideoActivity.VideoDownloadCallback)this.first;
                File file = (File)this.second;
                // If the activity is already destroyed, the file is neither loaded nor played and
                // the placeholder stays as it is.
                if (!callback.activity.isDestroyed()){
                    callback.activity.videoView.setVideoURI(Uri.fromFile(file));
                    callback.activity.videoView.start();
                    // The placeholder is hidden only after playback starts, and INVISIBLE keeps
                    // its layout space so the surrounding views do not shift.
                    callback.activity.placeholderView.setVisibility(View.INVISIBLE);
                }

                return;
            }
            case 4:{
                NetworkTypeObserver.OooO00o((NetworkTypeObserver)this.first, (NetworkTypeObserver.Listener)this.second);
                return;
            }
            case 5:{
                DownloadHelper.OooO0o((DownloadHelper)this.first, (IOException)this.second);
                return;
            }
            default:{
                VideoRendererEventListener.EventDispatcher.OooO0o0((VideoRendererEventListener.EventDispatcher)this.first, (VideoSize)this.second);

                return;
            }
        }

    }


    /**
     * The two objects come first and kind last, as in the sibling Runnables.
     */
    public MultiRunnable(Object second, Object third, int n) {
        this.kind = n;
        this.first = second;
        this.second = third;
    }

}
