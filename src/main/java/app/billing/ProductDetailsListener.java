/*
 * Receives the product details list after a product details query succeeds.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface ProductDetailsListener {
    
    void onProductDetailsLoaded(final List<ProductDetails> productDetails);
}
