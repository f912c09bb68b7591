/* Stand-in for the HyBid (PubNative) SDK's MRAIDView; not the SDK. */
package net.pubnative.lite.sdk.mraid;

import android.view.View;

public class MRAIDView {
    public static void OooO00o(MRAIDView arg0) { }
    public static void OooO0O0(MRAIDView arg0, View arg1) { }
    public static void OooO0Oo(MRAIDView arg0) { }
    public static void OooO0oo(MRAIDView arg0) { }
    public static void OooO0o(MRAIDView arg0) { }
    public void close() { }
    public void fireStateChangeEvent() { }

    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }
}
