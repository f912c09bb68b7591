/* Stand-in for the RenlaRix ad SDK's VastAdRenderer; not the SDK. */
package com.renlarix.sdk.vast;

import java.util.List;

public class VastAdRenderer {
    public static void OooO0o0(VastAdRenderer arg0) { }
    public static void OooO0o(VastAdRenderer arg0, List arg1) { }
    public static void OooO0oo(VastAdRenderer arg0) { }
}
