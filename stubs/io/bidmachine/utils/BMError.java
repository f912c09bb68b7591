/* Stand-in for the BidMachine SDK's BMError; not the SDK. */
package io.bidmachine.utils;

public class BMError {
}
