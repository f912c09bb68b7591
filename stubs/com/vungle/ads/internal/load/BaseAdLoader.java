/* Stand-in for the Vungle (Liftoff) SDK's BaseAdLoader; not the SDK. */
package com.vungle.ads.internal.load;

public class BaseAdLoader {
}
