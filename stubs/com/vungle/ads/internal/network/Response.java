/* Stand-in for the Vungle (Liftoff) SDK's Response; not the SDK. */
package com.vungle.ads.internal.network;

public class Response {
}
