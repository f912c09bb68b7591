/*
 * Stand-in for the Google Mobile Ads SDK's NativeAd; not the SDK. Holds the paid-event listener
 * (never called: no revenue).
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class NativeAd {
    private OnPaidEventListener paidEventListener;

    public abstract void destroy();

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
