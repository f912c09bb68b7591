package com.applovin.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The showCall of VideoPreviewActivity's rewarded ad (RewardAdMeta.initMeta). It captures
 * nothing, so it is empty; the reward itself goes through the close action.
 */
public final class o00Ooo_2 implements Action0 {
    public static final o00Ooo_2 OooOO0 = new o00Ooo_2(0);

    public final int kind;

    public o00Ooo_2(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
