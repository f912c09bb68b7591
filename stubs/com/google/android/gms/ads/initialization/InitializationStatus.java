/* Stand-in for the Google Mobile Ads SDK's InitializationStatus; not the SDK. It holds nothing. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
