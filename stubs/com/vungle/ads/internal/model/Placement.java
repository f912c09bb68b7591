/* Stand-in for the Vungle (Liftoff) SDK's Placement; not the SDK. */
package com.vungle.ads.internal.model;

public class Placement {
}
