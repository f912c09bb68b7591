/* Stand-in for the BidMachine SDK's Volume annotation; not the SDK. */
package io.bidmachine.rendering.utils;

public @interface Volume {
}
