package io.bidmachine.unified;

/** Stand-in for the BidMachine SDK's UnifiedFullscreenAdRequestParams; not the SDK. */
public class UnifiedFullscreenAdRequestParams {
}
