/* Stand-in for the RenlaRix ad SDK's AdError; not the SDK. */
package com.renlarix.sdk;

public enum AdError {
    NO_FILL;

    public String getErrorMessage() {
        return name();
    }
}
