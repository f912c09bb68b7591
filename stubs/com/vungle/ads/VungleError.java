/* Stand-in for the Vungle (Liftoff) SDK's VungleError; not the SDK. */
package com.vungle.ads;

public class VungleError extends Exception {
    public VungleError(String errorMessage) {
        super(errorMessage);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
