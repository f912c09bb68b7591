/*
 * A deferred task with two bodies runs when executed. Type 0 passes the target and argument to a
 * static helper on `g.a_2`. Any other type treats the argument as a message text and sends it
 * through the controller.
 */
package com.applovin.exoplayer2.d;

import com.ironsource.sdk.controller.v;

public final class OooOo00_2 implements Runnable {
    // Selects which of the shared task bodies this instance runs.
    public final int OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public OooOo00_2(Object target, Object argument, int type) {
        OooO0oO = type;
        OooO0oo = target;
        OooO = argument;
    }

    @Override
    public final void run() {
        switch (OooO0oO) {
            case 0:
                g.a_2.OooO0o((g.a_2) OooO0oo, (g) OooO);
                return;
            default:
                {
                    v controller = (v) OooO0oo;
                    String message = (String) OooO;
                    // Builds an `m.b` from the message and the controller's `r()` value, converts
                    // it with `a()`, and passes the result to the controller's `OoooOo0`.
                    controller.OoooOo0.a(new com.ironsource.sdk.controller.m.b(message, controller.r()).a());
                    return;
                }
        }
    }
}
