/* Stand-in for the HyBid (PubNative) SDK's HyBid; not the SDK. */
package net.pubnative.lite.sdk;

import android.app.Application;

public class HyBid {
    public static void OooO0O0(Application arg0) { }

    public static void OooO00o(String arg0, InitialisationListener arg1) { }

    public interface InitialisationListener {
    }
}
