/* Stand-in for the HyBid (PubNative) SDK's TopicManager; not the SDK. */
package net.pubnative.lite.sdk;

import java.util.List;

public class TopicManager {
    public static void OooO00o(TopicManager arg0, List arg1) { }
}
