/* Stand-in for the RenlaRix ad SDK's AdRendererContainer; not the SDK. */
package com.renlarix.sdk;

public class AdRendererContainer {
    public static void OooO00o(AdRendererContainer arg0) { }
}
