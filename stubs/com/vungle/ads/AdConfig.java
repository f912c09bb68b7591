/* Stand-in for the Vungle (Liftoff) SDK's AdConfig; not the SDK. */
package com.vungle.ads;

public class AdConfig {
    public AdConfig() {
    }
}
