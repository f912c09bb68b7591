package io.bidmachine.utils;

/** Stand-in for the BidMachine SDK's BMError; not the SDK. */
public class BMError {
}
