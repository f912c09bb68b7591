package com.android.billingclient.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Billing availability (an app class that the shrinker placed in this package). OooO00o tells
 * whether the Play Store, which runs the purchases, is installed and enabled on the device, so
 * the paid offers can be routed to; without it the ad-based paths are taken.
 */
public final class o000O00_2 {

    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    private o000O00_2() {
    }

    public static boolean OooO00o(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(PLAY_STORE_PACKAGE, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
