/*
 * Single-purchase callback; PurchaseCollector implements it to record each purchase.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
    void onPurchase(Purchase purchase);
}
