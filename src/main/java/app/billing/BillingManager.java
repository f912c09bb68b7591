package app.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.strings.StringDecoder2;

/**
 * Wraps the billing client: connection, product queries, purchase flow and consumption.
 */
public final class BillingManager {

    /**
     * Null after endConnection(); every method here checks it or isReady() before calling into the
     * client.
     */
    public BillingClient billingClient;
    public BillingListener callback;
    /**
     * Assigned 0 once in the static block, so every `placeholderCode == 0` guard below always
     * passes.
     */
    public static final int placeholderCode;
    
    // Store reference to setup listener for reconnection
    public BillingClientStateListener setupListener;

    static {
        placeholderCode = 0;
        StringDecoder2.decode(4518720559107892389L);
    }

    /**
     * Constructor for BillingManager
     * @param context The context for billing operations
     * @param callback The billing listener for callbacks
     */
    public BillingManager(Context context, BillingListener callback) {
        // Handed to the client below; purchase results come back through it, not through
        // launchPurchaseFlow.
        PurchaseUpdateListener purchasesUpdatedListener = new PurchaseUpdateListener();
        
        // Store the callback first
        this.callback = callback;
        
        // Create and store the setup listener for reconnection
        setupListener = new BillingClientStateListener() {
            // Called with 0 on success; any other code is reported to callback as -1, not as the
            // original code.
            @Override
            public final void onBillingSetupFinished(@NonNull BillingResult result) {
                if (result.getResponseCode() == 0) {
                    // Connection successful
                    if (BillingManager.this.callback != null) {
                        BillingManager.this.callback.onSetupSuccess();
                    }
                } else {
                    // Connection failed
                    StringDecoder2.decode(4518720090956457125L);
                    StringDecoder2.decode(4518719987877242021L);
                    // On the synchronous failure paths of ensureConnected() this runs before that
                    // method returns, which is why callback is assigned before the client is
                    // created.
                    if (placeholderCode == 0) BillingManager.this.notifyError(-1, null);
                }
            }
        };
        
        // Checked before the client exists, so a null context throws and no connection is
        // attempted.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        
        // The result arrives only through setupListener; the constructor returns before a
        // successful connection completes.
        if (!isReady()) {
            // Try to connect but don't block on it
            ensureConnected();
        }
    }

    /**
     * Ensure billing client is connected, connect if not
     * @return true if already connected, false otherwise (a connection attempt may have been started)
     */
    public boolean ensureConnected() {
        // After endConnection() this stays false for good; no new client is created.
        if (billingClient == null) {
            StringDecoder2.decode(4518724162585453733L);
            return false;
        }
        
        // Check if already connected
        if (billingClient.isReady()) {
            // Only this path returns true; every path that starts or fails a connection returns
            // false.
            return true;
        }

        // Start the connection to the billing service
        billingClient.startConnection(setupListener);
        return false;
    }

    /**
     * Check if billing is ready to make calls
     * @return true if billing service is connected and ready
     */
    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * Execute callback if billing is ready
     * @param runnable The callback to execute when ready
     */
    public void runIfReady(Runnable runnable) {
        // Not queued: when not connected the runnable is dropped and only a connection attempt
        // starts.
        if (ensureConnected()) {
            runnable.run();
        }
    }

    /**
     * Launch purchase flow for a product
     */
    public void launchPurchaseFlow(final Activity activity,
                                   final String productId,
                                   final String productType,
                                   final String obfuscatedAccountId,
                                   final String obfuscatedProfileId) {

        StringDecoder2.decode(4518723943542121637L);
        StringDecoder2.decode(4518723904887415973L);
        TextUtils.isEmpty(productId);
        StringDecoder2.decode(4518723857642775717L);
        TextUtils.isEmpty(productType);

        // When not ready or either id is empty, the method returns with no callback and no error.
        if (isReady() && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(productType)) {
            StringDecoder2.decode(4518723806103168165L);
            StringDecoder2.decode(4518723720203822245L);

            // Returns true here because isReady() just passed.
            if (ensureConnected()) {
                ArrayList<String> ids = new ArrayList<>();
                ids.add(productId);

                try {
                    queryProductDetailsAsync(ids, productType, new ProductDetailsListener() {
                        @Override
                        public final void onProductDetailsLoaded(final List<ProductDetails> productDetails) {
                            try {
                                // An empty result, as from an unknown productId, is reported as
                                // error -1.
                                if (productDetails.size() > 0) {
                                    ArrayList<BillingFlowParams.ProductDetailsParams> objectArrayList = new ArrayList<>();

                                    // Use a for loop to iterate through the list
                                    for (int i = 0; i < productDetails.size(); i++) {
                                        ProductDetails product = (ProductDetails) productDetails.get(i);
                                        List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                                        String firstOfferToken = null;

                                        if (offers != null) {
                                            // Offer taken at the same index as the product
                                            ProductDetails.SubscriptionOfferDetails firstOffer = offers.get(i);
                                            firstOfferToken = firstOffer.getOfferToken();
                                        }

                                        // A null token builds the entry without an offer token; a
                                        // non-null token must also be non-empty.
                                        if (firstOfferToken == null) {
                                            // Handle regular in-app products
                                            BillingFlowParams.ProductDetailsParams.Builder b2 = BillingFlowParams.ProductDetailsParams.newBuilder();
                                            b2.setProductDetails(product);
                                            objectArrayList.add(b2.build());
                                        } else {
                                            BillingFlowParams.ProductDetailsParams.Builder b2 = BillingFlowParams.ProductDetailsParams.newBuilder();
                                            b2.setProductDetails(product);

                                            if(TextUtils.isEmpty(firstOfferToken)) {
                                                // Thrown inside the callback, caught below and
                                                // reported as -1.
                                                throw new IllegalArgumentException("offerToken can not be empty");
                                            }

                                            b2.setOfferToken(firstOfferToken);
                                            objectArrayList.add(b2.build());
                                        }
                                    }

                                    BillingFlowParams.Builder obfuscatedParams = BillingFlowParams.newBuilder();
                                    // Copied, so later changes to objectArrayList do not reach the
                                    // params.
                                    obfuscatedParams.setProductDetailsParamsList(new ArrayList<>(objectArrayList));

                                    // Empty or null ids are left unset rather than passed as empty
                                    // strings.
                                    if (!TextUtils.isEmpty(obfuscatedAccountId)) {
                                        obfuscatedParams.setObfuscatedAccountId(obfuscatedAccountId);
                                    }
                                    if (!TextUtils.isEmpty(obfuscatedProfileId)) {
                                        obfuscatedParams.setObfuscatedProfileId(obfuscatedProfileId);
                                    }

                                    BillingFlowParams flowParams = obfuscatedParams.build();

                                    BillingResult result = BillingManager.this.billingClient.launchBillingFlow(activity, flowParams);
                                    int response = result.getResponseCode();

                                    // 0 only means the flow was launched; the purchase outcome
                                    // arrives through PurchaseUpdateListener.
                                    if (response == 0) {
                                        Log.i(StringDecoder2.decode(4518719824668484773L), String.format(StringDecoder2.decode(4518719790308746405L)));
                                    } else {
                                        // The client's own code is forwarded here; all other
                                        // failures in this method use -1.
                                        BillingManager.this.notifyError(response, null);
                                        Log.i(StringDecoder2.decode(4518719700114433189L), String.format(StringDecoder2.decode(4518719665754694821L), productId, Integer.valueOf(response)));
                                    }
                                } else {
                                    BillingManager.this.notifyError(-1, null);
                                    Log.i(StringDecoder2.decode(4518719515430839461L), String.format(StringDecoder2.decode(4518719481071101093L), productId));
                                }
                            } catch (final Exception e) {
                                e.printStackTrace();
                                BillingManager.this.notifyError(-1, null);
                                Log.i(StringDecoder2.decode(4518719236257965221L), String.format(StringDecoder2.decode(4518719201898226853L), productId));
                            }
                        }
                    });
                } catch (Exception e) {
                    StringDecoder2.decode(4518723681549116581L);
                    notifyError(-1, e);
                }
            } else {
                notifyError(-1, null);
                String.format(StringDecoder2.decode(4518723604239705253L), productId);
            }
        }
    }

    /**
     * Launch purchase flow with the preset product type and account ids
     */
    public void launchSubscription(Activity activity, String productId) {
        // Product type and both account ids all come from fixed decoded constants.
        launchPurchaseFlow(activity, productId, StringDecoder2.decode(4518723299297027237L), StringDecoder2.decode(4518723277822190757L), StringDecoder2.decode(4518723273527223461L));
    }

    /**
     * Query product details asynchronously
     */
    public void queryProductDetailsAsync(final List<String> productIds, String productType, @NonNull final ProductDetailsListener listener) {
        // Execute product details query only when billing client is ready
        if (productIds.size() > 0) {
            // An empty list does nothing and calls neither the listener nor notifyError.
            runIfReady(new ProductQueryTask(this, productIds, productType, listener));
        }
    }

    /**
     * Query the purchase history of one product type; like the product query it runs only when
     * billing is ready, and otherwise only a connection attempt starts.
     */
    public void queryPurchaseHistoryAsync(final String productType, final PurchaseHistoryResponseListener listener) {
        runIfReady(new Runnable() {
            @Override
            public void run() {
                billingClient.queryPurchaseHistoryAsync(productType, listener);
            }
        });
    }

    /**
     * End billing connection and cleanup resources
     * Should be called when the manager is no longer needed
     */
    public void endConnection() {
        // Simple cleanup - just set to null after calling endConnection
        try {
            // After this isReady() and ensureConnected() return false, and later errors and
            // purchase updates reach no callback.
            billingClient.endConnection();
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // Ensure the reference is cleared regardless of exceptions
            billingClient = null;
        }

        // Release callback reference
        callback = null;
    }

    /**
     * Notify callback about errors
     */
    public void notifyError(final int resultCode, final Throwable throwable) {
        // Only the code reaches the listener; the throwable is used by no statement here. Errors
        // after endConnection() are dropped.
        if (callback != null) {
            callback.onError(resultCode);
        }
    }

    /**
     * Purchase update listener for handling purchase results
     */
    public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
        @Override
        public final void onPurchasesUpdated(@NonNull final BillingResult billingResult, @Nullable final List<Purchase> purchases) {
            int responseCode = billingResult.getResponseCode();
            // A 0 code with a null list also goes to notifyError, with code 0.
            if (responseCode == 0 && purchases != null) {
                for (final Purchase purchase : purchases) {
                    // The whole list is forwarded once for each purchased entry, so a list with
                    // two purchased items is delivered twice.
                    if (purchase.getPurchaseState() == 1) {
                        // Purchased
                        StringDecoder2.decode(4518720335769592997L);
                        purchases.toString();
                        if (placeholderCode == 0) if (callback != null) callback.onPurchasesUpdated(purchases);
                    } else if (purchase.getPurchaseState() == 2) {
                        // Pending purchase
                        StringDecoder2.decode(4518720232690377893L);
                        purchase.getProducts().toString();
                        if (placeholderCode == 0) {}
                    }
                }
            } else {
                if (placeholderCode == 0) notifyError(responseCode, null);
            }
        }
    }

    /**
     * Consume a purchase to allow it to be purchased again
     */
    public void consumePurchase(final Purchase purchase, final PurchaseListener listener) {
        // When not ready this returns without calling listener or notifyError.
        if (!isReady()) {
            return;
        }

        final String purchaseToken = purchase.getPurchaseToken();
        // A null token throws; an empty token is passed on to the client.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        final ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();

        ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull final BillingResult billingResult, final String token) {
                final int responseCode = billingResult.getResponseCode();
                // Only success reaches listener; failures go to notifyError with the client's code
                // and message.
                if (responseCode == 0) {
                    // Consume was successful
                    if (listener != null) {
                        listener.onPurchase(purchase);
                    }
                } else {
                    notifyError(responseCode, new IllegalStateException(billingResult.getDebugMessage()));
                    if (placeholderCode == 0) {}
                }
            }
        };

        billingClient.consumeAsync(consumeParams, consumeListener);
    }

    /**
     * Product detail query callback handler
     * Processes the query response and delivers results
     */
    public static final class ProductDetailsCallback implements ProductDetailsResponseListener {
        public final BillingManager manager;
        public final ProductDetailsListener listener;
        public final List productIds;

        public ProductDetailsCallback(final BillingManager manager, final ProductDetailsListener listener, final List productIds) {
            this.manager = manager;
            this.listener = listener;
            this.productIds = productIds;
        }

        @Override
        public final void onProductDetailsResponse(@NonNull final BillingResult billingResult, @NonNull final List<ProductDetails> productDetailsList) {
            final int responseCode = billingResult.getResponseCode();
            if (responseCode == 0) {
                // Query successful, deliver product details to listener
                if (listener != null) {
                    listener.onProductDetailsLoaded(productDetailsList);
                }
            } else {
                // Query failed, notify error handling
                manager.notifyError(responseCode, null);
                String.format(StringDecoder2.decode(4518720524748154021L), Integer.valueOf(productIds.size()), Integer.valueOf(responseCode));
            }
        }
    }
}
