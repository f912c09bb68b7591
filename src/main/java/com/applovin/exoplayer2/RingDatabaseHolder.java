package com.applovin.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The first of the two actions UnlockDialog passes with the festival purchase (the success slot
 * of the purchase flow). It captures nothing, so it is empty (the plainest reading of a callback
 * that holds no target).
 */
public final class RingDatabaseHolder implements Action0 {
    public static final RingDatabaseHolder INSTANCE = new RingDatabaseHolder(0);

    public final int kind;

    public RingDatabaseHolder(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
