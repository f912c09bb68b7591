/*
 * Asks the BillingManager's BillingClient for the user's purchases of one product type and sends
 * the asynchronous answer to a PurchasesResultHandler. The product type is an encoded constant
 * decoded at run time. The only constructor fixes the acknowledge flag to true, so the handler
 * always takes its acknowledgement path. run reads billingManager.billingClient directly, so that
 * field must be set before run is called.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

import app.strings.StringDecoder2;

public final class PurchaseQueryTask implements Runnable {
    public final BillingManager client;
    public final PurchasesCollectedListener callback;
    public final boolean acknowledge;

    public PurchaseQueryTask(BillingManager billingManager, PurchasesCollectedListener purchasesCollectedListener) {
        this.client = billingManager;
        this.callback = purchasesCollectedListener;
        this.acknowledge = true;
    }

    @Override
    public final void run() {
        BillingManager billingManager = this.client;
        PurchasesCollectedListener purchasesCollectedListener = this.callback;
        boolean acknowledge = this.acknowledge;
        BillingClient billingClient = billingManager.billingClient;
        QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
        builder.setProductType(StringDecoder2.decode(4518721714454095013L));
        QueryPurchasesParams params = builder.build();
        billingClient.queryPurchasesAsync(params, new PurchasesResultHandler(billingManager, purchasesCollectedListener, acknowledge));
    }
}
