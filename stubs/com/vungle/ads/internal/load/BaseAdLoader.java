package com.vungle.ads.internal.load;

/** Stand-in for the Vungle (Liftoff) SDK's BaseAdLoader; not the SDK. */
public class BaseAdLoader {
}
