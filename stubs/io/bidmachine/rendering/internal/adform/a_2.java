/* Stand-in for the BidMachine SDK's a_2; not the SDK. */
package io.bidmachine.rendering.internal.adform;

public class a_2 {
}
