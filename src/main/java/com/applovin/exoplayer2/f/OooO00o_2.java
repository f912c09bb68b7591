package com.applovin.exoplayer2.f;

/**
 * The task BackgroundBillingHandler posts to the main thread once its background purchase check
 * has run (kind 8). Its target is the checking thread itself, which holds nothing to finish, and
 * nothing around the call says what should follow, so the plainest reading is that nothing is
 * left to do on the main thread.
 */
public final class OooO00o_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooO00o_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Nothing to do: the check itself has already handed its purchases to its callback.
    }
}
