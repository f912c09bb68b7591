/* Stand-in for the Vungle (Liftoff) SDK's DefaultAdLoader; not the SDK. */
package com.vungle.ads.internal.load;

public class DefaultAdLoader {
}
