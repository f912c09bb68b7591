/*
 * Turns a purchase-query answer into lists of purchases and product ids for a
 * PurchasesCollectedListener, ignoring entries whose state is not purchased. With acknowledgement
 * enabled, acknowledged purchases are reported as they are found. Unacknowledged ones are handed
 * to the BillingManager with a PurchaseAccumulator built over the same two lists. Without
 * acknowledgement, purchased entries are collected and reported in a single call after the loop.
 */
package app.billing;

import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder2;

public final class PurchasesResultHandlerB implements PurchasesResponseListener {
    public final BillingManager acknowledger;
    public final PurchasesCollectedListener callback;
    public final boolean acknowledgeEnabled;

    public PurchasesResultHandlerB(BillingManager billingManager, PurchasesCollectedListener purchasesCollectedListener, boolean acknowledgeEnabled) {
        this.acknowledger = billingManager;
        this.callback = purchasesCollectedListener;
        this.acknowledgeEnabled = acknowledgeEnabled;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingManager billingManager = this.acknowledger;
        PurchasesCollectedListener purchasesCollectedListener = this.callback;
        boolean acknowledgeEnabled = this.acknowledgeEnabled;
        // Only a result whose response code is 0 is handled. Any other value returns without calling the
        // listener.
        if (billingResult.getResponseCode() == 0) {
            // A null or empty purchase list on success still yields one report, made with two new
            // empty lists.
            if (purchases == null || purchases.isEmpty()) {
                StringDecoder2.decode(4518722646461998245L);
                if (purchasesCollectedListener != null) {
                    purchasesCollectedListener.onPurchasesCollected(new ArrayList(), new ArrayList());
                }
            } else {
                // New lists are created per response and passed to every PurchaseAccumulator
                // created in the loop, so both paths fill the same objects.
                ArrayList collected = new ArrayList();
                ArrayList skus = new ArrayList();
                for (Purchase purchase : (List<Purchase>) purchases) {
                    // Purchase state 1: purchased
                    if (purchase.getPurchaseState() == 1) {
                        StringDecoder2.decode(4518722560562652325L);
                        purchase.toString();
                        // Each acknowledged purchase triggers its own report with the cumulative
                        // lists. Acknowledged X then Y give reports of [X] and [X, Y], both made
                        // with the same list object.
                        if (acknowledgeEnabled) {
                            // An unacknowledged purchase is neither added nor reported here; what
                            // happens to it depends on the manager and the accumulator.
                            boolean acknowledged = purchase.isAcknowledged();
                            if (acknowledged) {
                                collected.add(purchase);
                                skus.addAll(purchase.getProducts());
                                if (purchasesCollectedListener != null) {
                                    purchasesCollectedListener.onPurchasesCollected(collected, skus);
                                }
                                StringDecoder2.decode(4518722466073371813L);
                                purchase.toString();
                            } else {
                                // Collected once the manager has handled the purchase
                                billingManager.consumePurchase(purchase, new PurchaseAccumulator(collected, skus, purchasesCollectedListener));
                            }
                        } else {
                            collected.add(purchase);
                            skus.addAll(purchase.getProducts());
                        }
                    } else {
                        StringDecoder2.decode(4518722350109254821L);
                        purchase.toString();
                    }
                }
                // The single after-loop report happens only with acknowledgement off; with it on,
                // a response holding only unacknowledged purchases produces no report from here.
                if (!acknowledgeEnabled && purchasesCollectedListener != null) {
                    purchasesCollectedListener.onPurchasesCollected(collected, skus);
                }
            }
        }
    }
}
