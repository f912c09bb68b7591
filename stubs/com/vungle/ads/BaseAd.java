/* Stand-in for the Vungle (Liftoff) SDK's BaseAd; not the SDK. */
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BaseAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final Context context;
    final String placementId;
    final AdConfig adConfig;
    boolean loaded;

    BaseAd(Context context, String placementId, AdConfig adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public static void OooO0O0(BaseAd arg0) { }

    public String getPlacementId() {
        return placementId;
    }

    /** Loads the ad: reports loaded to the listener on the main thread. */
    void loadAd(final BaseAdListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(BaseAd.this);
                }
            }
        });
    }
}
