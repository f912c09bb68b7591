package com.applovin.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The first callback the preView PreviewActivity passes to RewardedAdHelper.requestAndShow, run
 * before the request starts. It captures nothing, so it is empty, as in VideoPreviewActivity's
 * own (e.g.OooO0o_2.OooOO0o).
 */
public final class OooOOOO_2 implements Action0 {
    public static final OooOOOO_2 OooOO0O = new OooOOOO_2(0);

    public final int kind;

    public OooOOOO_2(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
