/* Stand-in for the RenlaRix ad SDK's RenlaRixBannerAd: a blank view; not the SDK. */
package com.renlarix.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class RenlaRixBannerAd extends FrameLayout {
    private Listener listener;
    private boolean loaded;
    private boolean rendered;

    public RenlaRixBannerAd(Context context, String adUnitId, AdSize adSize) {
        super(context);
    }

    public static void OooO0O0(RenlaRixBannerAd arg0) { }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAutorefreshEnabled(boolean enabled) {
    }

    public void setAutorefreshInterval(int seconds) {
    }

    /** Loads: reports loaded on the main thread. */
    public void loadAd() {
        RenlaRix.MAIN.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** The banner counts as rendered once it is on screen after loading. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !rendered && listener != null) {
            rendered = true;
            listener.onAdRendered();
        }
    }

    public void destroy() {
        listener = null;
    }

    public enum AdSize {
        BANNER_320x50,
        BANNER_300x250
    }

    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdRendered();

        void onAdClicked();

        void onAdExpanded();

        void onAdCollapsed();

        void onAdExpired();

        void onAdError(AdError error);
    }
}
