/* Stand-in for the HyBid (PubNative) SDK's PNBitmapDownloader; not the SDK. */
package net.pubnative.lite.sdk.utils;

public class PNBitmapDownloader {
    public static void OooO0O0(PNBitmapDownloader arg0, Exception arg1) { }
}
