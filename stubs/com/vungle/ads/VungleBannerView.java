/* Stand-in for the Vungle (Liftoff) SDK's VungleBannerView: a blank view; not the SDK. */
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VungleBannerView extends FrameLayout {
    private final BannerAd bannerAd;
    private BannerAdListener adListener;
    private boolean impressionReported;

    public VungleBannerView(Context context, String placementId, VungleAdSize adSize) {
        super(context);
        bannerAd = new BannerAd(context, placementId);
    }

    public static void OooO00o(VungleBannerView arg0, View arg1) { }

    public BannerAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    public void load() {
        load(null);
    }

    public void load(String adMarkup) {
        bannerAd.loadAd(adListener);
    }

    public void finishAd() {
        adListener = null;
    }

    /** The banner counts as shown once it is on screen after loading. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bannerAd.loaded && !impressionReported && adListener != null) {
            impressionReported = true;
            adListener.onAdStart(bannerAd);
            adListener.onAdImpression(bannerAd);
        }
    }
}
