/*
 * A deferred task stores a target, an argument and a type. With type 0 it passes both to a static
 * helper on `g.a_2`; with any other type it forwards the target's two fields to the argument's
 * `OooOooO`.
 */
package com.applovin.exoplayer2.d;

import com.google.android.exoplayer2.drm.OooO0O0_2;

public final class OooOOO_2 implements Runnable {
    // Selects which of the shared task bodies this instance runs.
    public final int OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public OooOOO_2(Object target, Object argument, int type) {
        OooO0oO = type;
        OooO0oo = target;
        OooO = argument;
    }

    @Override
    public final void run() {
        switch (OooO0oO) {
            case 0:
                g.a_2.OooO0Oo((g.a_2) OooO0oo, (g) OooO);
                return;
            default:
                {
                    // The first stored object supplies the two fields, and the second receives
                    // them.
                    OooO0O0_2.OooO00o_2 dispatcher = (OooO0O0_2.OooO00o_2) OooO0oo;
                    ((OooO0O0_2) OooO).OooOooO(dispatcher.OooO00o, dispatcher.OooO0O0);
                    return;
                }
        }
    }
}
