package com.vungle.ads.internal.network;

/** Stand-in for the Vungle (Liftoff) SDK's Response; not the SDK. */
public class Response {
}
