/* Stand-in for the HyBid (PubNative) SDK's FileLoader; not the SDK. */
package net.pubnative.lite.sdk.vpaid.helpers;

public class FileLoader {
    public static void OooO00o(FileLoader arg0) { }
    public static void OooO0O0(FileLoader arg0) { }
    public static void OooO0OO(FileLoader arg0) { }
}
