package com.vungle.ads.internal;

/** Stand-in for the Vungle (Liftoff) SDK's BannerAdImpl; not the SDK. */
public class BannerAdImpl {
}
