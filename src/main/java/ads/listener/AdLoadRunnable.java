/*
 * Runnable that, by kind, starts a native ad load (0), reports initialization complete to a
 * listener (1), or runs a scheduled step on a presenter (2) or on a full-screen ad (any other
 * value). For kind 0, an ad id that is empty, non-numeric or zero skips this network and asks the
 * shared loader for its next ad with the same request. Otherwise a new native ad is built with
 * that placement id and loaded.
 */
package ads.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.quarolor.fantasy.today.adplatform.nativead.NativeInmobi;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import ads.core.state.AdState;
import ads.core.state.AdPlatform;

import app.strings.StringLookup;

public final class AdLoadRunnable implements Runnable {

    public final Object target;
    /**
     * Branch selector for run; the target's type must fit the chosen branch, or the cast throws.
     */
    public final int kind;

    public AdLoadRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NativeInmobi nativeInmobi = (NativeInmobi) this.target;
                // With no ad id there is nothing to load here, so the loader moves on to its next
                // ad.
                if (TextUtils.isEmpty(nativeInmobi.getAdid())) {
                    StringLookup.get(-241471537016037L);
                    AdPlatform platform = AdState.holder.get().platform;
                    if (platform != null) {
                        platform.isDebug();
                    }
                    nativeInmobi.getLoader().loadNextAd(nativeInmobi.getRequest());
                    return;
                }
                // Stays 0 when parsing fails, so a non-numeric id such as "abc" takes the same
                // fallback as an id of "0".
                long placementId = 0;
                try {
                    placementId = Long.parseLong(nativeInmobi.getAdid());
                } catch (Exception ignored) {
                }
                if (placementId == 0) {
                    // Unlike the empty-id path, this fallback call is wrapped, so an exception
                    // from the loader is printed instead of escaping run.
                    try {
                        nativeInmobi.getLoader().loadNextAd(nativeInmobi.getRequest());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // The new event listener is stored on the wrapper first, and that same stored
                // instance is then passed to the InMobiNative constructor.
                nativeInmobi.inmobiAdLoader = new InmobiAdListener(nativeInmobi);
                Activity activity = nativeInmobi.getActivity();
                NativeAdEventListener nativeAdEventListener = nativeInmobi.inmobiAdLoader;
                InMobiNative inMobiNative = new InMobiNative(activity, placementId, nativeAdEventListener);
                inMobiNative.setVideoEventListener(new InmobiVideoListener());
                inMobiNative.load();
                return;
            case 1:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                return;
            case 2:
                MRAIDPresenter.runScheduled((MRAIDPresenter) this.target);
                return;
            default:
                FullScreenAd.runScheduled((FullScreenAd) this.target);
                return;
        }
    }
}
