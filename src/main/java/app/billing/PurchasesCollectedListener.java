/*
 * Receives the running purchase and product id lists each time PurchaseAccumulator adds a
 * purchase.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesCollectedListener {
    void onPurchasesCollected(@NonNull List<Purchase> purchases, @NonNull List<String> productIds);
}
