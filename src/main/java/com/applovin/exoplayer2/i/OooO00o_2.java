package com.applovin.exoplayer2.i;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The success action RingtoneUnlockDialog hands to billing setup when billing is busy (run once
 * the prices are known). It captures nothing, so it is empty; the dialog shows its own toast.
 */
public final class OooO00o_2 implements Action0 {
    public static final OooO00o_2 OooO = new OooO00o_2(0);

    public final int kind;

    public OooO00o_2(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
