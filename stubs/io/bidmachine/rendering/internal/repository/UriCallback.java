/* Stand-in for the BidMachine SDK's UriCallback; not the SDK. */
package io.bidmachine.rendering.internal.repository;

import io.bidmachine.rendering.model.Error;

public interface UriCallback<T> {
    void onSuccess(T result);

    void onError(Error error);
}
