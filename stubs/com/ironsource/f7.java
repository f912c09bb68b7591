/*
 * Stand-in for the IronSource SDK's internal type f7 (ad-unit and debug-mode enums); not the SDK.
 * Only the SDK itself would hand the app one, so its members do nothing beyond what their types
 * need.
 */
package com.ironsource;

public final class f7 {
    private f7() {
    }

    public enum e {
        RewardedVideo,
        Interstitial,
        OfferWall
    }

    public enum d {
        MODE_3;

        public int a() {
            return ordinal();
        }
    }
}
