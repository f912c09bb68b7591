package com.renlarix.sdk;

/** Stand-in for the RenlaRix ad SDK's RenlaRixOmniAd; not the SDK. */
public class RenlaRixOmniAd {
    public static void OooO00o(RenlaRixOmniAd arg0) { }
}
