/* Stand-in for the BidMachine SDK's NetworkAdapter; not the SDK. */
package io.bidmachine;

import io.bidmachine.unified.UnifiedRichMediaAd;

public class NetworkAdapter {
    /** The stand-in has no network to make a rich-media ad with. */
    public UnifiedRichMediaAd createRichMedia() {
        return null;
    }
}
