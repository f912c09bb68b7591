/*
 * Defers a three-argument static call, choosing the callee by kind and casting target, arg and
 * container to the types that callee takes.
 */
package app.ads.loader;

import android.view.ViewGroup;

import com.google.common.util.concurrent.o0OoOo0_2;
import com.inmobi.media.m8;
import com.inmobi.media.u8;

import io.bidmachine.media3.exoplayer.drm.DrmSession;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

public final class DrmRunnable implements Runnable {
    public final int taskKind;
    public final Object target;
    public final Object arg;
    /**
     * Kind 0 expects a ViewGroup here and every other kind a DrmSession; a wrong type fails only
     * when run() casts it.
     */
    public final Object container;

    public DrmRunnable(Object target, Object arg, Object container, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.arg = arg;
        this.container = container;
    }

    public final void run() {
        switch (this.taskKind) {
            case 0: {
                m8.a((m8) this.target, (u8) this.arg, (ViewGroup) this.container);
                return;
            }
            // Every kind except 0 runs the OfflineLicenseHelper call.
            default:
                OfflineLicenseHelper.OooO00o((OfflineLicenseHelper) this.target, (o0OoOo0_2) this.arg, (DrmSession) this.container);
        }
    }
}
