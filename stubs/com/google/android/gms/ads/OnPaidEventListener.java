/*
 * Stand-in for the Google Mobile Ads SDK's OnPaidEventListener; not the SDK. The stand-in never
 * calls it (no revenue).
 */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
