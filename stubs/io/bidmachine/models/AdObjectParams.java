/* Stand-in for the BidMachine SDK's AdObjectParams; not the SDK. */
package io.bidmachine.models;

public class AdObjectParams {
}
