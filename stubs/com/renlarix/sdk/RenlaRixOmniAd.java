/* Stand-in for the RenlaRix ad SDK's RenlaRixOmniAd; not the SDK. */
package com.renlarix.sdk;

public class RenlaRixOmniAd {
    public static void OooO00o(RenlaRixOmniAd arg0) { }
}
