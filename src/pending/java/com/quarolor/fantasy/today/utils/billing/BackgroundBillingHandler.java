/*
 * Billing listener for a background session that acts only when billing initializes. It starts a
 * new thread that checks purchases through the owning session's processor, letting
 * BackgroundBillingCallback update the subscription status. It then posts a follow-up task through
 * App.post. Every other callback does nothing.
 */
package com.quarolor.fantasy.today.utils.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.IBillingHandler;
import com.quarolor.fantasy.today.App;

import java.util.List;

import storage.Constants;

public final class BackgroundBillingHandler implements IBillingHandler {
    public final BackgroundBillingSession owner;

    public BackgroundBillingHandler(BackgroundBillingSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onProductPurchased(@NonNull List<Purchase> list) {
    }

    @Override
    public final void onPurchaseHistoryRestored() {
    }

    @Override
    public final void onBillingError(int i, @Nullable Throwable th) {
    }

    @Override
    public final void onBillingInitialized() {
        (new Thread() {
            @Override
            public final void run() {
                // Any exception from the check is swallowed, so the posted follow-up runs whether
                // or not the status was updated.
                try {
                    BillingUtils.checkPurchase(BackgroundBillingHandler.this.owner.processor, new BackgroundBillingCallback());
                } catch (Exception e) {
                    int value = Constants.VALUE;
                }

                // The post happens on the worker thread only after the check has returned or
                // thrown.
                App.post(new com.applovin.exoplayer2.f.OooO00o_2(this, 8));
            }
        }).start();
    }

    @Override
    public final void onBillingDisconnected() {
    }
}
