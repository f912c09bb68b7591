/*
 * Consuming goes through the Play Billing client and reports back through a
 * PurchaseResponseHandler. That handler receives the manager, a PurchaseDoneCallback wrapping the
 * stored Action0, the purchase and mode 1. Errors while building or sending the consume request
 * are logged and passed to the manager's notifyError with code -1.
 */
package app.billing.flow;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import java.util.List;

import app.billing.BillingManager;
import app.billing.PurchasesCollectedListener;

import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;
import purchase.PurchaseResponseHandler;

/**
 * On collected purchases, sends one request through the billing client for the first purchase
 * whose getProducts() contains productId.
 */
public final class PurchaseConsumeCallback implements PurchasesCollectedListener {
    /**
     * Compared with contains against each purchase's getProducts list.
     */
    public final String productId;
    public final BaseBillingActivity billingActivity;
    public final Action0 action;

    public PurchaseConsumeCallback(String productId, BaseBillingActivity activity, Action0 action0) {
        this.productId = productId;
        this.billingActivity = activity;
        this.action = action0;
    }

    @Override
    public final void onPurchasesCollected(List list, List list2) {
        String productId = this.productId;
        BaseBillingActivity billingActivity = this.billingActivity;
        Action0 action = this.action;
        BaseBillingActivity.Companion billingHelper = BaseBillingActivity.Companion;
        // Both the activity and the action must be non-null. The checks throw before any purchase
        // is examined.
        Intrinsics.checkNotNullParameter(billingActivity, StringDecoder2.decode(4518743627377239205L));
        Intrinsics.checkNotNullParameter(action, StringDecoder2.decode(4518743597312468133L));
        String str = StringDecoder2.decode(4518743541477893285L);
        String str2 = StringDecoder2.decode(4518743485643318437L);
        // Only the first purchase that contains the product is handled
        for (Purchase purchase : (List<Purchase>) list) {
            // Only the first list argument is scanned; the second is ignored.
            if (!purchase.getProducts().contains(productId)) {
                continue;
            }
            BillingManager billingManager = billingActivity.billingManager;
            Intrinsics.checkNotNull(billingManager);
            PurchaseDoneCallback doneCallback = new PurchaseDoneCallback(action);
            // When the client is not ready, the matching purchase is skipped silently and no
            // callback fires.
            if (billingManager.isReady()) {
                try {
                    String purchaseToken = purchase.getPurchaseToken();
                    // ConsumeParams requires a token, so a null token becomes an exception that
                    // the catch below logs and reports.
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    com.android.billingclient.api.ConsumeParams params = com.android.billingclient.api.ConsumeParams.newBuilder()
                            .setPurchaseToken(purchaseToken).build();
                    PurchaseResponseHandler responseHandler = new PurchaseResponseHandler(billingManager, doneCallback, purchase, 1);
                    billingManager.billingClient.consumeAsync(params, responseHandler);
                } catch (Exception e) {
                    Log.i(StringDecoder2.decode(4518723247757419685L),
                            StringDecoder2.decode(4518723213397681317L), e);
                    billingManager.notifyError(-1, e);
                }
            }
            // Reached on the first match whether or not a request was sent, so later matching
            // purchases are never processed.
            break;
        }
    }
}
