package com.android.billingclient.api;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

/*
 * Test code alone: a Robolectric shadow of the billing stand-in (which always answers unpaid).
 * While a test has set `paid`, every product queried exists, a purchase flow ends purchased and what
 * was bought is owned (queries return it, a consume finds it); otherwise the stand-in answers.
 */
@Implements(BillingClient.class)
public class PaidBillingClient {
    public static boolean paid;
    private static final List<Purchase> owned = new ArrayList<>();

    @RealObject
    private BillingClient real;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void reset() {
        paid = false;
        owned.clear();
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    @Implementation
    protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws JSONException {
        if (!paid || !real.isReady()) {
            return reflector(Stand.class, real).launchBillingFlow(activity, params);
        }
        JSONArray ids = new JSONArray();
        for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
            ids.put(p.getProductDetails().getProductId());
        }
        long now = System.currentTimeMillis();
        final List<Purchase> bought = new ArrayList<>();
        bought.add(new Purchase(new JSONObject().put("orderId", "GPA.0000-" + now)
                .put("packageName", activity.getPackageName()).put("productIds", ids)
                .put("purchaseTime", now).put("purchaseState", 0)
                .put("purchaseToken", "token-" + now + "-" + owned.size()).put("acknowledged", true).toString(), ""));
        owned.addAll(bought);
        PurchasesUpdatedListener listener = org.robolectric.util.ReflectionHelpers.getField(real, "purchasesUpdatedListener");
        mainHandler.post(() -> listener.onPurchasesUpdated(ok(), bought));
        return ok();
    }

    @Implementation
    protected void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) throws JSONException {
        if (!paid || !real.isReady()) {
            reflector(Stand.class, real).queryProductDetailsAsync(params, listener);
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            JSONObject json = new JSONObject().put("productId", product.getProductId())
                    .put("type", product.getProductType()).put("title", product.getProductId());
            if (BillingClient.ProductType.SUBS.equals(product.getProductType())) {
                json.put("subscriptionOfferDetails", new JSONArray().put(
                        new JSONObject().put("offerIdToken", "offer-" + product.getProductId())));
            }
            details.add(new ProductDetails(json.toString()));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(ok(), details));
    }

    @Implementation
    protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!paid || !real.isReady()) {
            reflector(Stand.class, real).queryPurchasesAsync(params, listener);
            return;
        }
        List<Purchase> purchases = new ArrayList<>(owned);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(ok(), purchases));
    }

    @Implementation
    protected void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean isOwned = false;
        for (Purchase purchase : owned) {
            isOwned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
        }
        if (!paid || !isOwned || !real.isReady()) {
            reflector(Stand.class, real).consumeAsync(params, listener);
            return;
        }
        mainHandler.post(() -> listener.onConsumeResponse(ok(), params.getPurchaseToken()));
    }

    /** The stand-in's own (unpaid) answers. */
    @ForType(BillingClient.class)
    interface Stand {
        @Direct
        BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

        @Direct
        void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

        @Direct
        void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

        @Direct
        void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);
    }
}
