package purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import app.billing.BillingManager;

/**
 * Answer of the billing client to a consume request for one purchase: on success the done
 * callback runs; any other code goes to the manager's error path with the client's message.
 * kind 1 is the only kind the callers create.
 */
public final class PurchaseResponseHandler implements ConsumeResponseListener {
    public final BillingManager manager;
    public final Action0 callback;
    public final Purchase purchase;
    public final int kind;

    public PurchaseResponseHandler(BillingManager manager, Action0 callback, Purchase purchase, int kind) {
        this.manager = manager;
        this.callback = callback;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == 0) {
            if (callback != null) {
                callback.call();
            }
        } else {
            manager.notifyError(billingResult.getResponseCode(), new IllegalStateException(billingResult.getDebugMessage()));
        }
    }
}
