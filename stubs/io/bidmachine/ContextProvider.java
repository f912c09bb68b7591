/* Stand-in for the BidMachine SDK's ContextProvider; not the SDK. */
package io.bidmachine;

public interface ContextProvider {
}
