package io.bidmachine.rendering.internal.adform;

/** Stand-in for the BidMachine SDK's a_2; not the SDK. */
public class a_2 {
}
