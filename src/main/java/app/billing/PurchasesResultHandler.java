/*
 * Turns a purchase-query answer into a list of purchases and a list of their product ids for a
 * PurchasesCollectedListener, skipping entries not in the purchased state. With acknowledgement
 * on, purchases that are already acknowledged are reported right away. The rest go to the
 * BillingManager with a PurchaseCollector over the same two lists. With acknowledgement off,
 * purchased entries are gathered and reported once after the loop.
 */
package app.billing;

import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder2;

public final class PurchasesResultHandler implements PurchasesResponseListener {
    public final BillingManager acknowledger;
    public final PurchasesCollectedListener callback;
    public final boolean acknowledgeEnabled;

    public PurchasesResultHandler(BillingManager billingManager, PurchasesCollectedListener purchasesCollectedListener, boolean acknowledgeEnabled) {
        this.acknowledger = billingManager;
        this.callback = purchasesCollectedListener;
        this.acknowledgeEnabled = acknowledgeEnabled;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingManager billingManager = this.acknowledger;
        PurchasesCollectedListener purchasesCollectedListener = this.callback;
        boolean acknowledgeEnabled = this.acknowledgeEnabled;
        // Only a result whose response code is 0 is handled. Any other value returns without ever
        // calling the listener.
        if (billingResult.getResponseCode() == 0) {
            // A successful query with no purchases (a null or empty list) still produces exactly
            // one report, made with two new empty lists.
            if (purchases == null || purchases.isEmpty()) {
                StringDecoder2.decode(4518721692979258533L);
                if (purchasesCollectedListener != null) {
                    purchasesCollectedListener.onPurchasesCollected(new ArrayList(), new ArrayList());
                }
            } else {
                // Fresh lists are made for each response and are shared with every
                // PurchaseCollector created below.
                ArrayList collected = new ArrayList();
                ArrayList skus = new ArrayList();
                for (Purchase purchase : (List<Purchase>) purchases) {
                    // Purchase state 1: purchased
                    if (purchase.getPurchaseState() == 1) {
                        StringDecoder2.decode(4518721607079912613L);
                        purchase.getProducts().toString();
                        // One report is made per acknowledged purchase, using the same growing
                        // lists. For acknowledged purchases A then B, the listener gets [A] and
                        // then [A, B], and the first list it received now also holds B.
                        if (acknowledgeEnabled) {
                            // Unacknowledged purchases are not added here; they reach the lists
                            // only if the manager later calls the PurchaseCollector's onPurchase.
                            boolean acknowledged = purchase.isAcknowledged();
                            if (acknowledged) {
                                collected.add(purchase);
                                skus.addAll(purchase.getProducts());
                                if (purchasesCollectedListener != null) {
                                    purchasesCollectedListener.onPurchasesCollected(collected, skus);
                                }
                                StringDecoder2.decode(4518721521180566693L);
                                purchase.toString();
                            } else {
                                // Collected once the manager has handled the purchase
                                billingManager.consumePurchase(purchase, new PurchaseCollector(collected, skus, purchasesCollectedListener));
                            }
                        } else {
                            collected.add(purchase);
                            skus.addAll(purchase.getProducts());
                        }
                    } else {
                        StringDecoder2.decode(4518721405216449701L);
                        purchase.getProducts().toString();
                    }
                }
                // When acknowledgement is on and no purchased entry was already acknowledged, this
                // method makes no report.
                if (!acknowledgeEnabled && purchasesCollectedListener != null) {
                    purchasesCollectedListener.onPurchasesCollected(collected, skus);
                }
            }
        }
    }
}
