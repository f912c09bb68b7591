package com.vungle.ads.internal.model;

/** Stand-in for the Vungle (Liftoff) SDK's Placement; not the SDK. */
public class Placement {
}
