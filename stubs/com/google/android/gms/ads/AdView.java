/*
 * Stand-in for the Google Mobile Ads SDK's AdView (banner); not the SDK. It is itself the blank ad
 * view: loadAd reports loaded, posted to the main looper; once on screen after that, an impression.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;
    private String adUnitId;
    private AdSize adSize;
    private boolean destroyed;
    private boolean loaded;
    private boolean impressionReported;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    /** The banner counts as shown once it is on screen after loading. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !impressionReported && listener != null) {
            impressionReported = true;
            listener.onAdImpression();
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
