package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for Google Play Billing's client (not available here): only the members the app calls.
 * It answers unpaid: the connection sets up, but the store holds no products and no purchases, a
 * consume finds nothing owned, and a purchase flow ends cancelled by the user. Nothing here can
 * report a purchase, except after test code (and only test code) calls setPaidForTests(true).
 * Results are delivered on the main looper, as the real client does.
 */
public class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    /*
     * Set by test code alone: while paid, every product queried exists, a purchase flow ends
     * purchased, and what was bought is owned (queries return it) until reset.
     */
    private static boolean paid;
    private static final List<Purchase> owned = new ArrayList<>();

    public static void setPaidForTests(boolean value) {
        paid = value;
        owned.clear();
    }

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            return;
        }
        if (connectionState == ConnectionState.CLOSED) {
            listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance."));
            return;
        }
        connectionState = ConnectionState.CONNECTING;
        mainHandler.post(() -> {
            if (connectionState == ConnectionState.CONNECTING) {
                connectionState = ConnectionState.CONNECTED;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        if (paid) {
            final List<Purchase> bought = new ArrayList<>();
            bought.add(purchaseOf(params));
            owned.addAll(bought);
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
            return result(BillingResponseCode.OK, "");
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "The purchase flow was cancelled."), null));
        return result(BillingResponseCode.OK, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final int code = isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        final List<ProductDetails> details = new ArrayList<>();
        if (paid) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                details.add(detailsOf(product));
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(code, ""), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final int code = isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        final List<Purchase> purchases = paid ? new ArrayList<>(owned) : new ArrayList<>();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(code, ""), purchases));
    }

    public void queryPurchaseHistoryAsync(String productType, final PurchaseHistoryResponseListener listener) {
        final int code = isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        mainHandler.post(() -> listener.onPurchaseHistoryResponse(result(code, ""), new ArrayList<>()));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        boolean isOwned = false;
        for (Purchase purchase : owned) {
            isOwned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
        }
        final int code = !isReady() ? BillingResponseCode.SERVICE_DISCONNECTED
                : paid && isOwned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        mainHandler.post(() -> listener.onConsumeResponse(result(code, code == BillingResponseCode.OK ? ""
                : "Item is not owned by the user."), params.getPurchaseToken()));
    }

    // A product of the paid store: one offer, no price phases (prices stay the app's own).
    private static ProductDetails detailsOf(QueryProductDetailsParams.Product product) {
        try {
            org.json.JSONObject json = new org.json.JSONObject()
                    .put("productId", product.getProductId())
                    .put("type", product.getProductType())
                    .put("title", product.getProductId());
            if (ProductType.SUBS.equals(product.getProductType())) {
                json.put("subscriptionOfferDetails", new org.json.JSONArray().put(
                        new org.json.JSONObject().put("offerIdToken", "offer-" + product.getProductId())));
            }
            return new ProductDetails(json.toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Purchase purchaseOf(BillingFlowParams params) {
        try {
            org.json.JSONArray ids = new org.json.JSONArray();
            for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
                ids.put(p.getProductDetails().getProductId());
            }
            long now = System.currentTimeMillis();
            org.json.JSONObject json = new org.json.JSONObject()
                    .put("orderId", "GPA.0000-" + now)
                    .put("packageName", context.getPackageName())
                    .put("productIds", ids)
                    .put("purchaseTime", now)
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + now + "-" + owned.size())
                    .put("acknowledged", true);
            return new Purchase(json.toString(), "");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
