/*
 * Turns a purchase-check result into a subscription status: true stores 3 and false stores 1 in
 * SubscriptionStore. BackgroundBillingHandler uses it.
 */
package com.quarolor.fantasy.today.utils.billing;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.common.SubscriptionStore;

class BackgroundBillingCallback implements Action1<Boolean> {
    @Override
    public void call(Boolean isEquit) {
        // The argument is unboxed here, so callers must pass a non-null Boolean.
        if (isEquit) {
            SubscriptionStore.getInstance().setSubStatus(3L);
        }
        else {
            SubscriptionStore.getInstance().setSubStatus(1L);
        }
    }

    public BackgroundBillingCallback() {
    }
}
