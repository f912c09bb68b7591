package tasks;

import android.text.TextUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeAdmob;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeAdmobAdListener;

import app.media2.CallbackDispatcher;

/**
 * Runs one deferred ad load, selected by {@link #kind}, on {@link #target}. Kind 4 loads the
 * statistics NativeAdmob slot.
 */
public final class AdLoadRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AdLoadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                loadNativeAdmob((NativeAdmob) this.target);
                return;
            default:
                throw new IllegalStateException("AdLoadRunnable: no task " + this.kind);
        }
    }

    /**
     * Loads an AdMob native ad. Without an ad id the request is logged as failed; otherwise the
     * NativeAdmobAdListener reports failures and clicks, the revenue goes to CallbackDispatcher,
     * and the ad's view goes to the request's log callback.
     */
    private static void loadNativeAdmob(NativeAdmob nativeAdmob) {
        if (TextUtils.isEmpty(nativeAdmob.adid)) {
            nativeAdmob.loader.logEvent(nativeAdmob.request);
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(nativeAdmob.activity, nativeAdmob.adid)
                .forNativeAd(nativeAd -> onNativeAdLoaded(nativeAdmob, nativeAd))
                .withAdListener(new NativeAdmobAdListener(nativeAdmob))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void onNativeAdLoaded(NativeAdmob nativeAdmob, NativeAd nativeAd) {
        // A slot destroyed while the request was pending releases the ad and shows nothing.
        if (nativeAdmob.activity.isDestroyed() || nativeAdmob.isDestroy()) {
            nativeAd.destroy();
            return;
        }
        if (nativeAdmob.nativeAd != null) {
            nativeAdmob.nativeAd.destroy();
        }
        nativeAdmob.nativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(new CallbackDispatcher(nativeAdmob));
        NativeAdView adView = new NativeAdView(nativeAdmob.activity);
        adView.setNativeAd(nativeAd);
        if (nativeAdmob.request.getLogCallback() != null) {
            nativeAdmob.request.getLogCallback().onAdLoadWithAdid(nativeAdmob, adView, nativeAdmob.adsStatus,
                    nativeAdmob.senseName, nativeAdmob.adid);
        }
    }
}
