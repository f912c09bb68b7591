/*
 * Stand-in for the AppLovin MAX SDK's MaxNativeAdView (the native ad's view; here blank); not the
 * SDK.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
