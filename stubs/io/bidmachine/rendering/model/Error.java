/* Stand-in for the BidMachine SDK's rendering Error; not the SDK. */
package io.bidmachine.rendering.model;

public class Error {
    private final String message;

    public Error(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
