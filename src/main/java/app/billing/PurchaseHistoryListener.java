package app.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

/**
 * Callback interface for purchase history operations
 */
public interface PurchaseHistoryListener {
    
    /**
     * Called when purchase history is retrieved
     * @param purchaseHistoryRecords List of historical purchases, may be null
     */
    void onPurchaseHistoryResponse(@Nullable List<PurchaseHistoryRecord> purchaseHistoryRecords);
}
