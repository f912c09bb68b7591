/*
 * Turns a purchase-check result into a subscription status, where true stores 3 and false stores
 * 1. BillingHandler.onBillingInitialized uses it.
 */
package com.quarolor.fantasy.today.utils.billing;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.common.SubscriptionStore;

class BillingResultCallback implements Action1<Boolean> {
    @Override
    public void call(Boolean success) {
        if (success) {
            SubscriptionStore.getInstance().setSubStatus(3L);
        }
        else {
            SubscriptionStore.getInstance().setSubStatus(1L);
        }
    }

    public BillingResultCallback() {
    }
}
