package app.billing;

import com.android.billingclient.api.OooO0OO_2;
import com.android.billingclient.api.Oooo000_2;

import app.strings.StringDecoder2;

/**
 * Same query as PurchaseQueryTask, but the result is routed to PurchasesResultHandlerB instead.
 */
public final class PurchaseQueryTaskB implements Runnable {
    public final BillingManager client;
    public final PurchasesCollectedListener callback;
    public final boolean acknowledge;

    public PurchaseQueryTaskB(BillingManager billingManager, PurchasesCollectedListener purchasesCollectedListener) {
        this.client = billingManager;
        this.callback = purchasesCollectedListener;
        // This is fixed at true, so PurchasesResultHandlerB always takes its per-purchase delivery
        // path.
        this.acknowledge = true;
    }

    @Override
    public final void run() {
        BillingManager billingManager = this.client;
        PurchasesCollectedListener purchasesCollectedListener = this.callback;
        boolean acknowledge = this.acknowledge;
        OooO0OO_2 billingClient = billingManager.billingClient;
        Oooo000_2.OooO00o_2 builder = new Oooo000_2.OooO00o_2();
        builder.OooO00o = StringDecoder2.decode(4518722672231802021L);
        Oooo000_2 params = new Oooo000_2(builder);
        // The listener is only reached via PurchasesResultHandlerB's callback. run itself returns
        // nothing.
        billingClient.OooO0o(params, new PurchasesResultHandlerB(billingManager, purchasesCollectedListener, acknowledge));
    }
}
