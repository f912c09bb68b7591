package io.bidmachine.analytics.entity;

/** Stand-in for the BidMachine SDK's Event; not the SDK. */
public class Event {
}
