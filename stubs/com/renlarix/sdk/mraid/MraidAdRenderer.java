/* Stand-in for the RenlaRix ad SDK's MraidAdRenderer; not the SDK. */
package com.renlarix.sdk.mraid;

import android.view.View;

public class MraidAdRenderer {
    public static Object OooO0o(MraidAdRenderer arg0, Boolean arg1) { return null; }
    public static void OooO00o(MraidAdRenderer arg0) { }
    public static void OooO0o0(MraidAdRenderer arg0) { }
    public static void OooO0oO(MraidAdRenderer arg0, View arg1) { }
    public static void OooO0oo(MraidAdRenderer arg0) { }
    public static void OooOO0(MraidAdRenderer arg0) { }
}
