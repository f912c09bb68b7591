/*
 * Holds a target and two arguments for one of three deferred static calls picked by kind. Each
 * cast happens inside run(), so mismatched types fail only when the runnable executes.
 */
package app.dispatch;

import android.os.Handler;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.f2;
import com.inmobi.media.h2;
import com.vungle.ads.internal.util.ImageLoader;

import kotlin.jvm.functions.Function1;

public final class TripleArgRunnable implements Runnable {
    public final Object arg;
    public final Object arg2;
    public final int kind;
    public final Object target;

    /**
     * Argument order is target, arg, arg2, then kind.
     */
    public TripleArgRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Here target is the a_2 object and the e instance travels in arg, unlike the
                // other runnables where e is the target.
                e.OooOOO0((a_2) this.target, (e) this.arg, (InMobiAdRequestStatus) this.arg2);
                return;
            case 1:
                ((h2.b) null).a((f2) this.target, (h2.b) this.arg, (Handler) this.arg2);
                return;
            default:
                // In this branch target is a String, arg the ImageLoader, and arg2 the result
                // function handed to ImageLoader.OooO00o.
                Function1 resultFunction = (Function1) this.arg2;
                ImageLoader.OooO00o((String) this.target, (ImageLoader) this.arg, resultFunction);
                return;
        }
    }
}
