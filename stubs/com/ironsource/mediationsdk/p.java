/*
 * Stand-in for the IronSource SDK's internal type p (the mediation manager singleton); not the SDK.
 * The stand-in has no native-ad manager (i() gives null), so a LevelPlayNativeAd load reports that
 * init failed.
 */
package com.ironsource.mediationsdk;

import com.ironsource.ja;
import com.ironsource.la;

public final class p {
    private static final p INSTANCE = new p();

    private p() {
    }

    public static p p() {
        return INSTANCE;
    }

    public ja i() {
        return null;
    }

    public la q(String placementName) {
        return new la(placementName);
    }
}
