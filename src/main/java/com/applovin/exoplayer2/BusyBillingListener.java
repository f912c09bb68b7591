package com.applovin.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The success action UnlockDialog hands to billing setup when billing is busy (run once the
 * prices are known). It captures nothing, so it is empty; the dialog shows its own toast.
 */
public final class BusyBillingListener implements Action0 {
    public static final BusyBillingListener INSTANCE = new BusyBillingListener(0);

    public final int kind;

    public BusyBillingListener(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
