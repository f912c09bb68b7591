/* Stand-in for the BidMachine SDK's UnifiedFullscreenAdRequestParams; not the SDK. */
package io.bidmachine.unified;

public class UnifiedFullscreenAdRequestParams {
}
