/* Stand-in for the RenlaRix ad SDK's ErrorResult; not the SDK. */
package com.renlarix.sdk.exception;

public class ErrorResult<T> {
    private final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
