/* Stand-in for the BidMachine SDK's RichMediaRequest; not the SDK. */
package io.bidmachine.richmedia;

public class RichMediaRequest {
}
