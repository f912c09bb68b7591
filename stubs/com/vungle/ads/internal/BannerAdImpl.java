/* Stand-in for the Vungle (Liftoff) SDK's BannerAdImpl; not the SDK. */
package com.vungle.ads.internal;

public class BannerAdImpl {
}
