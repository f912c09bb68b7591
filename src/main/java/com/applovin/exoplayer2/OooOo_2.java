package com.applovin.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The success action OpenSubscribeDialog hands to billing setup when the user taps while billing
 * is busy. It captures nothing, so it is empty (the plainest reading of a callback that holds no
 * target).
 */
public final class OooOo_2 implements Action0 {
    public static final OooOo_2 OooO0oo = new OooOo_2(0);

    public final int kind;

    public OooOo_2(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
