/* Stand-in for the BidMachine SDK's InternalLoadListener; not the SDK. */
package io.bidmachine.ads.networks.gam;

public class InternalLoadListener {
}
