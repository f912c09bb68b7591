/*
 * Runs posted work chosen by kind, with target cast to the type that kind expects. The work is an
 * InMobi delayed task, a subscribe video holder update, a bidmachine AdView action, or closing a
 * content-info view for any kind from 3 up.
 */
package app.ads.loader;

import android.view.View;

import com.inmobi.media.InMobiDelayedTask;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoBActivity.VideoLoadHolder;

import io.bidmachine.rendering.ad.view.AdView;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunnable(Object context, int kind) {
        this.kind = kind;
        this.target = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InMobiDelayedTask.runDelayed((InMobiDelayedTask) target);
                break;
            case 1:
                VideoLoadHolder videoLoadA = (VideoLoadHolder) target;
                // The view changes are skipped once the activity is destroyed, because the post
                // may run after teardown. Otherwise the bottom layout is shown and the video view
                // is hidden while keeping its space in the layout.
                if (!videoLoadA.activity.isDestroyed()) {
                    videoLoadA.activity.bottomLayout.setVisibility(View.VISIBLE);
                    videoLoadA.activity.videoView.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                AdView.onPostedAction((AdView) target);
                break;
            default:
                ((PNAPIContentInfoView)target).closeLayout();
                break;
        }
    }

}
