package com.android.billingclient.api;

/*
 * Stand-in for Google Play Billing (not available here): only the members the app calls.
 * It answers unpaid: no products, no purchases, no history; a purchase flow ends cancelled.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    /** Called when the connection drops; callers that do not reconnect need not override it. */
    default void onBillingServiceDisconnected() {
    }
}
