package androidx.activity;

import android.text.TextUtils;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.quarolor.fantasy.today.adplatform.nativead.NativeMax;
import com.renlarix.sdk.InitCallbacks;

import adcache.AdLog;
import ads.listener.MaxNativeAdListener2;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class OooO0OO_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooO0OO_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                loadNativeMax((NativeMax) this.target);
                return;
            default:
                throw new IllegalStateException("OooO0OO_2: no task " + this.kind);
        }
    }

    /**
     * Loads an AppLovin MAX native ad; the listener renders and reports it.
     */
    private static void loadNativeMax(NativeMax nativeMax) {
        if (TextUtils.isEmpty(nativeMax.getAdid())) {
            AdLog.log("NativeMax: empty adid");
            nativeMax.getLoader().loadNextAd(nativeMax.getRequest());
            return;
        }
        try {
            AppLovinSdk.initializeSdk(nativeMax.getActivity(), InitCallbacks.initInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MaxNativeAdLoader adLoader = new MaxNativeAdLoader(nativeMax.getAdid(), nativeMax.getActivity());
        adLoader.setNativeAdListener(new MaxNativeAdListener2(nativeMax));
        nativeMax.setMaxAdLoader(adLoader);
        adLoader.loadAd();
    }
}
