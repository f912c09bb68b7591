package app.billing;

import com.android.billingclient.api.OooO0OO_2;
import com.android.billingclient.api.Oooo000_2;

import app.strings.StringDecoder2;

/**
 * Queries purchases through the manager's billingClient and passes the result to
 * PurchasesResultHandler.
 */
public final class PurchaseQueryTask implements Runnable {
    public final BillingManager client;
    public final PurchasesCollectedListener callback;
    public final boolean acknowledge;

    public PurchaseQueryTask(BillingManager billingManager, PurchasesCollectedListener purchasesCollectedListener) {
        this.client = billingManager;
        this.callback = purchasesCollectedListener;
        // This is always true, so the handler delivers per purchase, and its single call after the
        // loop never runs.
        this.acknowledge = true;
    }

    @Override
    public final void run() {
        BillingManager billingManager = this.client;
        PurchasesCollectedListener purchasesCollectedListener = this.callback;
        boolean acknowledge = this.acknowledge;
        OooO0OO_2 billingClient = billingManager.billingClient;
        Oooo000_2.OooO00o_2 builder = new Oooo000_2.OooO00o_2();
        builder.OooO00o = StringDecoder2.decode(4518721714454095013L);
        Oooo000_2 params = new Oooo000_2(builder);
        // Results reach the listener only through the handler's callback. run reports nothing
        // itself.
        billingClient.OooO0o(params, new PurchasesResultHandler(billingManager, purchasesCollectedListener, acknowledge));
    }
}
