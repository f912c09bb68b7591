/*
 * Stand-in for the InMobi SDK's InMobiBanner: a blank view; not the SDK. A load reports loaded
 * (on the main looper) to the listener.
 */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

public class InMobiBanner extends FrameLayout {
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setAnimationType(AnimationType animationType) {
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadSucceeded(InMobiBanner.this, new AdMetaInfo());
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public enum AnimationType {
        ROTATE_HORIZONTAL_AXIS
    }
}
