package nativeload;

import android.text.TextUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quarolor.fantasy.today.adplatform.nativead.NativeAdmob;

import adcache.AdLog;
import adcache.AdRequestCallback;
import ads.listener.AdEventHandler;
import ads.listener.NativeAdListener;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class NativeLoadRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public NativeLoadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                loadNativeAdmob((NativeAdmob) this.target);
                return;
            default:
                throw new IllegalStateException("NativeLoadRunnable: no task " + this.kind);
        }
    }

    /**
     * Loads an AdMob native ad. The loaded ad is kept on the loader (released by its onDestroy),
     * its revenue goes to AdEventHandler, and its view goes to the request's callback; the
     * NativeAdListener reports failures, clicks and impressions.
     */
    private static void loadNativeAdmob(NativeAdmob nativeAdmob) {
        if (TextUtils.isEmpty(nativeAdmob.getAdid())) {
            AdLog.log("NativeAdmob: empty adid");
            nativeAdmob.getLoader().loadNextAd(nativeAdmob.getRequest());
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(nativeAdmob.getActivity(), nativeAdmob.getAdid())
                .forNativeAd(nativeAd -> onNativeAdLoaded(nativeAdmob, nativeAd))
                .withAdListener(new NativeAdListener(nativeAdmob))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void onNativeAdLoaded(NativeAdmob nativeAdmob, NativeAd nativeAd) {
        // A loader destroyed while the request was pending releases the ad and shows nothing.
        if (nativeAdmob.getActivity().isDestroyed() || nativeAdmob.isDestroy()) {
            nativeAd.destroy();
            return;
        }
        if (nativeAdmob.getNativeAd() != null) {
            nativeAdmob.getNativeAd().destroy();
        }
        nativeAdmob.setNativeAd(nativeAd);
        nativeAd.setOnPaidEventListener(new AdEventHandler(nativeAdmob, 0));
        NativeAdView adView = new NativeAdView(nativeAdmob.getActivity());
        adView.setNativeAd(nativeAd);
        AdRequestCallback callback = nativeAdmob.getRequest().callback;
        if (callback != null) {
            callback.onAdLoaded(nativeAdmob, adView);
        }
    }
}
