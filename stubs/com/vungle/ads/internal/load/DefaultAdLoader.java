package com.vungle.ads.internal.load;

/** Stand-in for the Vungle (Liftoff) SDK's DefaultAdLoader; not the SDK. */
public class DefaultAdLoader {
}
