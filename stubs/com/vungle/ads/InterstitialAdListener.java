/* Stand-in for the Vungle (Liftoff) SDK's InterstitialAdListener; not the SDK. */
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
