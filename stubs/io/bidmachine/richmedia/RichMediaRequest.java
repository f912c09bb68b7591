package io.bidmachine.richmedia;

/** Stand-in for the BidMachine SDK's RichMediaRequest; not the SDK. */
public class RichMediaRequest {
}
