/*
 * Each onPurchase call adds the purchase to one list and its product ids to another, then passes
 * both whole lists to the listener. BillingManager.consumePurchase calls its PurchaseListener only
 * after a consume succeeds.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.strings.StringDecoder2;

public final class PurchaseAccumulator implements PurchaseListener {
    public final List<String> productIds;
    public final List<Purchase> purchases;
    public final PurchasesCollectedListener listener;

    public PurchaseAccumulator(List<Purchase> purchases, List<String> productIds, PurchasesCollectedListener listener) {
        this.purchases = purchases;
        this.productIds = productIds;
        this.listener = listener;
    }

    @Override
    public final void onPurchase(final Purchase purchase) {
        List<Purchase> pList = this.purchases;
        List<String> ids = this.productIds;
        PurchasesCollectedListener listener = this.listener;
        
        StringDecoder2.decode(4518722251325007013L);
        purchase.getProducts().toString();
        StringDecoder2.decode(4518722161130693797L);

        // The lists given to the constructor are changed in place, so they must be mutable. A
        // product that appears in two purchases is listed twice in ids.
        pList.add(purchase);
        ids.addAll(purchase.getProducts());

        if (listener != null) {
            listener.onPurchasesCollected(pList, ids);
        }
    }
}
