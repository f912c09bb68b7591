/* Stand-in for the BidMachine SDK's AdListener; not the SDK. */
package io.bidmachine;

public interface AdListener<AdType> {
}
