/* Stand-in for the Vungle (Liftoff) SDK's BannerAdListener; not the SDK. */
package com.vungle.ads;

public interface BannerAdListener extends BaseAdListener {
}
