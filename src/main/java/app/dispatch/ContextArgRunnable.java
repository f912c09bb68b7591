/*
 * Defers one of three two-argument static calls as a Runnable. kind chooses the call, and target
 * and arg are cast to the types that call needs.
 */
package app.dispatch;

import android.content.Context;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.d5;
import com.inmobi.media.f2;
import com.inmobi.media.h2;
import com.vungle.ads.internal.util.ActivityManager;

public final class ContextArgRunnable implements Runnable {
    public final Object arg;
    /**
     * 0 and 1 pick their own calls, and any other value runs the ActivityManager branch.
     */
    public final int kind;
    public final Object target;

    public ContextArgRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                e.OooO0Oo((e) this.target, (AdMetaInfo) this.arg);
                return;
            case 1:
                Object obj = this.target;
                h2.a((f2) obj, (d5) this.arg);
                return;
            default:
                Object obj2 = this.target;
                // Here target must be a Context and arg the ActivityManager, the reverse of the
                // receiver-first order used in the other cases.
                ActivityManager.OooO00o((Context) obj2, (ActivityManager) this.arg);
                return;
        }
    }
}
