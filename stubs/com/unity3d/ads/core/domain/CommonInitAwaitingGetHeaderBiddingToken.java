/*
 * Stand-in for the Unity Ads SDK's internal CommonInitAwaitingGetHeaderBiddingToken (a bidding-
 * token request); not the SDK. Only the SDK itself would hand the app one or post these calls, so
 * its members do nothing here.
 */
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void OooO00o(CommonInitAwaitingGetHeaderBiddingToken request) {
    }

    public static void OooO0O0(CommonInitAwaitingGetHeaderBiddingToken request, String token) {
    }
}
