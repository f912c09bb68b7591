/* Stand-in for the BidMachine SDK's Function; not the SDK. */
package io.bidmachine;

public interface Function {
    Object apply(Object value);
}
