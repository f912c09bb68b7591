/* Stand-in for the Vungle (Liftoff) SDK's BaseFullscreenAd; not the SDK. */
package com.vungle.ads;

import android.content.Context;

public class BaseFullscreenAd extends BaseAd {
    private BaseAdListener adListener;
    private boolean played;

    BaseFullscreenAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId, adConfig);
    }

    public void setAdListener(BaseAdListener adListener) {
        this.adListener = adListener;
    }

    public void load() {
        load(null);
    }

    public void load(String adMarkup) {
        loadAd(adListener);
    }

    public boolean canPlayAd() {
        return loaded && !played;
    }

    public void play() {
        play(context);
    }

    /** Shows the ad: reports start and impression, the reward where the format has one, then the end. */
    public void play(Context context) {
        played = true;
        final BaseAdListener listener = adListener;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onAdStart(BaseFullscreenAd.this);
                listener.onAdImpression(BaseFullscreenAd.this);
                if (listener instanceof RewardedAdListener) {
                    ((RewardedAdListener) listener).onAdRewarded(BaseFullscreenAd.this);
                }
                listener.onAdEnd(BaseFullscreenAd.this);
            }
        });
    }
}
