/* Stand-in for the Mintegral SDK's MBNativeHandler: loads one blank campaign; not the SDK. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBNativeHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NativeListener.NativeAdListener adListener;
    private NativeListener.NativeTrackingListener trackingListener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
    }

    /** The request properties: the ids given, under keys of the stand-in's own. */
    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void setTrackingListener(NativeListener.NativeTrackingListener trackingListener) {
        this.trackingListener = trackingListener;
    }

    /** Loads: reports one blank campaign loaded on the main thread. */
    public void load() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded(Collections.singletonList(new Campaign()), 0);
                }
            }
        });
    }

    /** Registers the ad's view; the impression is reported once it is on screen. */
    public void registerView(View view, Campaign campaign) {
        registerView(view, Collections.singletonList(view), campaign);
    }

    public void registerView(View view, List<View> clickViews, Campaign campaign) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean reported;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!reported && adListener != null) {
                    reported = true;
                    adListener.onLoggingImpression(0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void release() {
        adListener = null;
        trackingListener = null;
    }
}
