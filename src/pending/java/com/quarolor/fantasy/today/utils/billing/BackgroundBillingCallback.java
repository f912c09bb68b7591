package com.quarolor.fantasy.today.utils.billing;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import billingstate.BillingState;

/**
 * Sets billing status 3 when the check reports true, else 1. A null argument throws when unboxed.
 */
class BackgroundBillingCallback implements Action1<Boolean> {
    @Override
    public void call(Boolean isEquit) {
        if (isEquit) {
            BillingState.getInstance().setStatus(3L);
        }
        else {
            BillingState.getInstance().setStatus(1L);
        }
    }

    public BackgroundBillingCallback() {
    }
}
