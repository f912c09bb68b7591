package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Callbacks from BillingManager
 */
public interface BillingListener {
    
    // Setup success
    void onSetupSuccess();
    
    // Callback when purchases are updated
    void onPurchasesUpdated(@NonNull final List<Purchase> purchases);
    
    // Error callback with the error code
    void onError(int errorCode);
    
    // Billing service disconnected
    void onDisconnected();
}
