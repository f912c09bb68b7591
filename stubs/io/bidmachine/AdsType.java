/* Stand-in for the BidMachine SDK's AdsType; not the SDK. */
package io.bidmachine;

public enum AdsType {
    RichMedia
}
