/*
 * Runs one product details query on the manager's billing client and hands the response to
 * BillingManager.ProductDetailsCallback, which passes a successful list on to the listener.
 * BillingManager.queryProductDetailsAsync gives it to runIfReady, so on that path it runs only
 * when the client reports ready. If the client has been cleared, or an exception is thrown while
 * the request is built or sent, the failure goes to notifyError with code -1 and the listener is
 * not called.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.strings.StringDecoder2;

/**
 * Runnable for querying product details
 */
public final class ProductQueryTask implements Runnable {
    public final BillingManager billingManager;
    public final List<String> productIds;
    public final String productType;
    public final ProductDetailsListener listener;

    public ProductQueryTask(final BillingManager billingManager, final List<String> productIds, final String productType, final ProductDetailsListener listener) {
        this.billingManager = billingManager;
        this.productIds = productIds;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final BillingManager billingManager = this.billingManager;
        final List<String> productIds = this.productIds;
        final String productType = this.productType;
        ProductDetailsListener listener = this.listener;

        // This check sits before the try, so a null manager throws NullPointerException to the
        // caller instead of going to notifyError.
        Objects.requireNonNull(billingManager);
        // The actual product detail lookup execution
        try {
            // endConnection sets the client to null, so a task that runs after it reports -1
            // rather than calling a null client.
            if (billingManager.billingClient == null) {
                billingManager.notifyError(-1, new IllegalStateException(StringDecoder2.decode(4518720992899589285L)));
                String.format(StringDecoder2.decode(4518720902705276069L), Integer.valueOf(productIds.size()), Integer.valueOf(-1));
                return;
            }

            // Build product list
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            // Every id gets the same productType. queryProductDetailsAsync creates a task only
            // when the list holds at least one id.
            for (String productId : productIds) {
                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                productBuilder.setProductId(productId);
                productBuilder.setProductType(productType);
                productList.add(productBuilder.build());
            }

            // Build request
            QueryProductDetailsParams.Builder requestBuilder = QueryProductDetailsParams.newBuilder();
            requestBuilder.setProductList(productList);

            // Execute product detail query
            billingManager.billingClient.queryProductDetailsAsync(requestBuilder.build(), new BillingManager.ProductDetailsCallback(billingManager, listener, productIds));

        } catch (final Exception e) {
            Log.i(StringDecoder2.decode(4518720718021682341L), StringDecoder2.decode(4518720683661943973L), e);
            billingManager.notifyError(-1, e);
        }
    }
}
