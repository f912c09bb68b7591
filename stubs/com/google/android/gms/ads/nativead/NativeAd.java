/* Stand-in for the Google Mobile Ads SDK's NativeAd; not the SDK. Only destroy is called on it. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();
}
