/*
 * Records one purchase into lists it shares with its creator and reports the running totals. The
 * constructor keeps the caller's list references, so each onPurchase appends to the same objects
 * the result handler's loop is filling. The listener always receives those live lists.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.strings.StringDecoder2;

public final class PurchaseCollector implements PurchaseListener {
    public final List purchases;
    public final List skus;
    public final PurchasesCollectedListener callback;

    public PurchaseCollector(List purchases, List skus, PurchasesCollectedListener purchasesCollectedListener) {
        this.purchases = purchases;
        this.skus = skus;
        this.callback = purchasesCollectedListener;
    }

    @Override
    public final void onPurchase(Purchase purchase) {
        List purchases = this.purchases;
        List skus = this.skus;
        PurchasesCollectedListener purchasesCollectedListener = this.callback;
        StringDecoder2.decode(4518721370856711333L);
        purchase.toString();
        StringDecoder2.decode(4518721276367430821L);
        // The purchase and its products are appended before the listener runs, so each report
        // already includes this purchase.
        purchases.add(purchase);
        skus.addAll(purchase.getProducts());
        // A null listener still lets the lists grow; only the report is skipped.
        if (purchasesCollectedListener != null) {
            purchasesCollectedListener.onPurchasesCollected(purchases, skus);
        }
    }
}
