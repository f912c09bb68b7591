/*
 * A deferred task carries a target, an argument and an exception that may be null, then hands all
 * three on when run. Type 0 passes them to a static helper on `g.a_2`. Any other type passes the
 * dispatcher's two fields plus the exception to the listener's `OooOoO0`.
 */
package com.applovin.exoplayer2.d;

import com.google.android.exoplayer2.drm.OooO0O0_2;

public final class OooOo_2 implements Runnable {
    // Selects which of the shared task bodies this instance runs.
    public final int OooO0oO;
    public final Object OooO;
    public final Object OooOO0;
    /**
     * The exception is stored unchanged and reported to whichever body runs; it is never thrown by
     * this task.
     */
    public final Exception OooO0oo;

    public OooOo_2(Object target, Object argument, Exception error, int type) {
        OooO0oO = type;
        OooO = target;
        OooOO0 = argument;
        OooO0oo = error;
    }

    @Override
    public final void run() {
        switch (OooO0oO) {
            case 0:
                g.a_2.OooO00o((g.a_2) OooO, (g) OooOO0, OooO0oo);
                return;
            default:
                {
                    OooO0O0_2.OooO00o_2 dispatcher = (OooO0O0_2.OooO00o_2) OooO;
                    OooO0O0_2 listener = (OooO0O0_2) OooOO0;
                    Exception error = OooO0oo;
                    listener.OooOoO0(dispatcher.OooO00o, dispatcher.OooO0O0, error);
                    return;
                }
        }
    }
}
