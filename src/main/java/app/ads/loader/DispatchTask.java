/*
 * Stores three objects and an integer kind, and on run() forwards them to one static method chosen
 * by kind: b6.a for 0, InternalGAMAd.OooO00o for 1, and
 * DrmSessionEventListener.EventDispatcher.OooO0Oo for any other value. Each case casts its three
 * fields to fixed types, so callers must fill first, second and third in the order that case
 * expects.
 */
package app.ads.loader;

import android.content.Context;

import com.inmobi.media.b6;
import com.inmobi.media.cb;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.InternalLoadListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

public final class DispatchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes the kind at 1 and stores the Context in third and the listener in second, the slots
     * case 1 reads them from.
     */
    public DispatchTask(final InternalGAMAd googleTAMAd, final Context context, final InternalLoadListener internalLoadListener) {
        this.kind = 1;
        this.first = googleTAMAd;
        this.third = context;
        this.second = internalLoadListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                b6.a((b6) this.first, (cb) this.second, (Context) this.third);
                break;
            case 1:
                InternalGAMAd.OooO00o((InternalGAMAd) this.first, (Context) this.third, (InternalLoadListener) this.second);
                break;
            // Every kind other than 0 and 1 lands here, and third must hold an Exception.
            default:
                DrmSessionEventListener.EventDispatcher.OooO0Oo((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
        }
    }
}
