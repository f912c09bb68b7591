/* Stand-in for the BidMachine SDK's Event; not the SDK. */
package io.bidmachine.analytics.entity;

public class Event {
}
