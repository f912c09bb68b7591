package com.quarolor.fantasy.today.utils.billing;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import billingstate.BillingState;

/**
 * Sets billing status 3 on success, else 1. A null argument throws when unboxed.
 */
class BillingResultCallback implements Action1<Boolean> {
    @Override
    public void call(Boolean success) {
        if (success) {
            BillingState.getInstance().setStatus(3L);
        }
        else {
            BillingState.getInstance().setStatus(1L);
        }
    }

    public BillingResultCallback() {
    }
}
