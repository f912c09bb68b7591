package com.applovin.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The showCall of the preView PreviewActivity's rewarded ad (RewardAdMeta.initMeta). It captures
 * nothing, so it is empty; the reward itself goes through the close action.
 */
public final class OooOOO0_2 implements Action0 {
    public static final OooOOO0_2 OooO0oo = new OooOOO0_2(0);

    public final int kind;

    public OooOOO0_2(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
