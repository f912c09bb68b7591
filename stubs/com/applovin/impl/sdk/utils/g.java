/* Stand-in for the AppLovin MAX SDK's internal utility g (resource colours); not the SDK. */
package com.applovin.impl.sdk.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class g {
    private g() {
    }

    public static int a(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
