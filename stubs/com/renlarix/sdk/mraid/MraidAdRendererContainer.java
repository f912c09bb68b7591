/* Stand-in for the RenlaRix ad SDK's MraidAdRendererContainer; not the SDK. */
package com.renlarix.sdk.mraid;

public class MraidAdRendererContainer {
    public static void OooO0Oo(MraidAdRendererContainer arg0) { }
}
