/*
 * Runs the same purchase query as PurchaseQueryTask, but with a different encoded product-type
 * constant and PurchasesResultHandlerB receiving the answer. The acknowledge flag is likewise
 * fixed to true by the only constructor. queryPurchasesAsync returns at once, and the handler is
 * invoked later by the billing library. billingManager.billingClient must already be set when run
 * executes.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

import app.strings.StringDecoder2;

public final class PurchaseQueryTaskB implements Runnable {
    public final BillingManager client;
    public final PurchasesCollectedListener callback;
    public final boolean acknowledge;

    public PurchaseQueryTaskB(BillingManager billingManager, PurchasesCollectedListener purchasesCollectedListener) {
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
        builder.setProductType(StringDecoder2.decode(4518722672231802021L));
        QueryPurchasesParams params = builder.build();
        billingClient.queryPurchasesAsync(params, new PurchasesResultHandlerB(billingManager, purchasesCollectedListener, acknowledge));
    }
}
