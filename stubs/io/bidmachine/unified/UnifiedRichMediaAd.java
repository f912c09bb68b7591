/* Stand-in for the BidMachine SDK's UnifiedRichMediaAd; not the SDK. */
package io.bidmachine.unified;

public class UnifiedRichMediaAd {
    public void onMute() { }

    public void onUnMute() { }

    public void onPause() { }

    public void onResume() { }
}
