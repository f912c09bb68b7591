package com.android.billingclient.api;

/*
 * Stand-in for Google Play Billing (not available here): only the members the app calls.
 * It answers unpaid: no products, no purchases, no history; a purchase flow ends cancelled.
 */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
