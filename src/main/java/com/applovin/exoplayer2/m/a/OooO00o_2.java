package com.applovin.exoplayer2.m.a;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * Tasks posted to the main thread. Kind 1 runs an Action0 (PurchaseResultHandler's follow-up after
 * a purchase). Kind 4 follows a Mobfox native ad whose data were read (NativeMobfoxWebOnAdLoaded):
 * its load report belongs to the native base class, which is missing from the sources, so nothing
 * is done for it here.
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
        switch (this.kind) {
            case 1: {
                // A null action does nothing.
                Action0 action = (Action0) this.target;
                if (action != null) {
                    action.call();
                }
                return;
            }
            default:
                return;
        }
    }
}
