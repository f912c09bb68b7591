/* Stand-in for the Google Mobile Ads SDK's AdFormat (the formats the app names); not the SDK. */
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    UNKNOWN
}
