/* Stand-in for the BidMachine SDK's AdCallback; not the SDK. */
package io.bidmachine.rendering.internal.adform;

import io.bidmachine.rendering.model.Error;

public interface AdCallback {
    void onLoaded(BaseAd2 ad);

    void onLoadFailed(BaseAd2 ad, Error error);

    void onShowFailed(BaseAd2 ad, Error error);
}
