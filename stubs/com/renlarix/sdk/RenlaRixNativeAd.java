/* Stand-in for the RenlaRix ad SDK's RenlaRixNativeAd: a native ad with no assets and a blank main view; not the SDK. */
package com.renlarix.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public class RenlaRixNativeAd {
    private final Context context;
    private Listener listener;
    private View mainContentView;
    private boolean rendered;

    public RenlaRixNativeAd(Context context, String adUnitId) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Loads: reports loaded on the main thread. */
    public void loadAd() {
        RenlaRix.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean hasIcon() {
        return false;
    }

    public View getIconView() {
        return null;
    }

    public Drawable getIconDrawable() {
        return null;
    }

    public boolean hasTitle() {
        return false;
    }

    public String getTitle(String defaultValue) {
        return defaultValue;
    }

    public boolean hasSponsoredText() {
        return false;
    }

    public String getSponsoredText(String defaultValue) {
        return defaultValue;
    }

    public boolean hasDescriptionText() {
        return false;
    }

    public String getDescriptionText(String defaultValue) {
        return defaultValue;
    }

    public boolean hasCtaButtonText() {
        return false;
    }

    public String getCtaButtonText(String defaultValue) {
        return defaultValue;
    }

    public boolean hasDisplayUrl() {
        return false;
    }

    public String getDisplayUrl(String defaultValue) {
        return defaultValue;
    }

    /** The ad's main view: a blank view. */
    public View getMainContentView() {
        if (mainContentView == null) {
            mainContentView = new View(context);
        }
        return mainContentView;
    }

    /** Registers the ad's views; the ad counts as rendered once its view is on screen. */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!rendered && listener != null) {
                    rendered = true;
                    listener.onAdRendered();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdRendered();

        void onAdClicked();

        void onAdExpired();

        void onAdError(AdError error);
    }
}
