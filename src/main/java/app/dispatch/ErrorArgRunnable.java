/*
 * Wraps a receiver and one argument for a static call chosen by kind. The argument is an
 * InMobiAdRequestStatus for e, a VungleError for a BannerAd, or a String for an audio
 * EventDispatcher. Casts happen only inside run(), so mismatched types fail when it executes, not
 * at construction.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

public final class ErrorArgRunnable implements Runnable {
    public final Object arg;
    public final int kind;
    public final Object target;

    /**
     * Constructor order is target, argument, then kind, which differs from the field order.
     */
    public ErrorArgRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                e.OooO0oO((e) this.target, (InMobiAdRequestStatus) this.arg);
                return;
            case 1:
                Object obj = this.target;
                BannerAd$adPlayCallback$1.OooO0O0((BannerAd) obj, (VungleError) this.arg);
                return;
            default:
                // Every kind other than 0 and 1 reaches this branch, which requires arg to be a
                // String or null.
                AudioRendererEventListener.EventDispatcher.OooO((AudioRendererEventListener.EventDispatcher) this.target,
                        (String) this.arg);
                return;
        }
    }
}
