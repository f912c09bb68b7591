package com.applovin.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The second of the two actions UnlockDialog passes with the festival purchase (the purchase
 * slot). It captures nothing, so it is empty; the subscription change itself reaches the screens
 * through SubEvent.
 */
public final class CategoryRepository implements Action0 {
    public static final CategoryRepository INSTANCE = new CategoryRepository(0);

    public final int kind;

    public CategoryRepository(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
