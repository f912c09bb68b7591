package io.bidmachine.models;

/** Stand-in for the BidMachine SDK's AdObjectParams; not the SDK. */
public class AdObjectParams {
}
