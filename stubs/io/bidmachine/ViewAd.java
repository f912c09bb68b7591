/* Stand-in for the BidMachine SDK's ViewAd; not the SDK. */
package io.bidmachine;

import android.content.Context;
import io.bidmachine.models.AdObjectParams;

public abstract class ViewAd<SelfType, AdRequestType, AdObjectType, AdRequestParamsType, ListenerType> {
    private final Context context;
    private final AdsType adsType;
    private AdObjectType loadedAdObject;

    protected ViewAd(Context context, AdsType adsType) {
        this.context = context;
        this.adsType = adsType;
    }

    protected abstract AdObjectType createAdObject(ContextProvider contextProvider, AdRequestType adRequest,
                                                   NetworkAdapter adapter, AdObjectParams adObjectParams,
                                                   AdProcessCallback callback);

    protected AdObjectType getLoadedAdObject() {
        return loadedAdObject;
    }
}
