/* Stand-in for the Vungle (Liftoff) SDK's VungleWebClient; not the SDK. */
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class VungleWebClient {
    public static void OooO0O0(VungleWebClient arg0, WebView arg1) { }
}
