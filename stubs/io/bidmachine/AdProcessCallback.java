/* Stand-in for the BidMachine SDK's AdProcessCallback; not the SDK. */
package io.bidmachine;

public interface AdProcessCallback {
    void processFillAd();
}
