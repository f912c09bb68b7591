/* Stand-in for the HyBid (PubNative) SDK's DeviceInfo; not the SDK. */
package net.pubnative.lite.sdk;

public class DeviceInfo {
    public static void OooO00o(DeviceInfo arg0, String arg1, Boolean arg2) { }

    public interface Listener {
        void onInfoLoaded();
    }
}
