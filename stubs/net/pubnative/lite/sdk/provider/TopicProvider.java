/* Stand-in for the HyBid (PubNative) SDK's TopicProvider; not the SDK. */
package net.pubnative.lite.sdk.provider;

import java.util.List;

public class TopicProvider {
    public interface Callback {
        void onResult(List topics);
    }
}
