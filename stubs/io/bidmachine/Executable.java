/* Stand-in for the BidMachine SDK's Executable; not the SDK. */
package io.bidmachine;

public interface Executable {
    void execute(Object value);
}
