package io.bidmachine.ads.networks.gam;

/** Stand-in for the BidMachine SDK's InternalLoadListener; not the SDK. */
public class InternalLoadListener {
}
