/* Stand-in for the BidMachine SDK's ViewAdObject; not the SDK. */
package io.bidmachine;

import io.bidmachine.models.AdObjectParams;

public class ViewAdObject<AdRequestType, UnifiedAdType, UnifiedAdRequestParamsType> {
    private final UnifiedAdType unifiedAd;
    private MeasureMode widthMeasureMode;
    private MeasureMode heightMeasureMode;

    public ViewAdObject(ContextProvider contextProvider, AdProcessCallback callback, AdRequestType adRequest,
                        AdObjectParams adObjectParams, UnifiedAdType unifiedAd) {
        this.unifiedAd = unifiedAd;
    }

    public UnifiedAdType getUnifiedAd() {
        return unifiedAd;
    }

    public void setWidthMeasureMode(MeasureMode measureMode) {
        widthMeasureMode = measureMode;
    }

    public void setHeightMeasureMode(MeasureMode measureMode) {
        heightMeasureMode = measureMode;
    }

    public enum MeasureMode {
        Match
    }
}
