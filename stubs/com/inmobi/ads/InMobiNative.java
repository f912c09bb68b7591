/* Stand-in for the InMobi SDK's InMobiNative: a native ad with a blank view; not the SDK. */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

public class InMobiNative {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NativeAdEventListener listener;
    private boolean impressionReported;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void setVideoEventListener(VideoEventListener videoEventListener) {
    }

    /** Loads: reports loaded on the main thread. */
    public void load() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                NativeAdEventListener l = listener;
                if (l == null) {
                    return;
                }
                AdMetaInfo info = new AdMetaInfo();
                l.onAdLoadSucceeded(InMobiNative.this, info);
                l.onAdLoadSucceeded((Object) InMobiNative.this, info);
            }
        });
    }

    /** The ad's main view: a blank view; it reports the impression once it is on screen. */
    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        View view = new View(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                NativeAdEventListener l = listener;
                if (l != null && !impressionReported) {
                    impressionReported = true;
                    l.onAdImpression(InMobiNative.this);
                    l.onAdImpression((Object) InMobiNative.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdDescription() {
        return "";
    }

    public String getAdCtaText() {
        return "";
    }

    public String getAdIconUrl() {
        return null;
    }

    public void reportAdClickAndOpenLandingPage() {
        final NativeAdEventListener l = listener;
        if (l != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    l.onAdClicked(InMobiNative.this);
                }
            });
        }
    }

    public void destroy() {
        listener = null;
    }
}
