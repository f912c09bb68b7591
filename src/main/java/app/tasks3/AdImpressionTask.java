/*
 * Delivers an impression event for a native ad. When run, it reads the ad's current interaction
 * listener OooO0OO and, if one exists, calls onAdImpression with the ad and the captured info.
 */
package app.tasks3;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import kotlin.jvm.internal.Intrinsics;
public final class AdImpressionTask
        implements Runnable {

    public final LevelPlayNativeAd ad;
    public final AdInfo info;

    public AdImpressionTask(LevelPlayNativeAd ad, AdInfo info) {
        this.ad = ad;
        this.info = info;
    }

    @Override
    public final void run() {
        LevelPlayNativeAd thiz = ad;
        AdInfo adInfo = info;
        // Throws if the ad is null, before the listener is read.
        Intrinsics.checkNotNullParameter(thiz, "this$0");
        NativeAdInteractionListener nativeAdInteractionListener = thiz.OooO0OO;
        // The listener is read at run time, not at construction, so one set or cleared in between
        // is respected.
        if (nativeAdInteractionListener != null) {
            nativeAdInteractionListener.onAdImpression(thiz, adInfo);
        }
    }
}
