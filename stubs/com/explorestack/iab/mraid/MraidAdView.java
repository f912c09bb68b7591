/* Stand-in for the Explorestack IAB library's MraidAdView: a blank view that renders nothing; not the library. */
package com.explorestack.iab.mraid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MraidAdView extends FrameLayout {
    private MraidAdViewListener listener;

    public MraidAdView(Context context, MraidPlacementType placementType, String baseUrl,
                       Object arg3, Object arg4, Object arg5, MraidAdViewListener listener) {
        super(context);
        this.listener = listener;
    }

    /** Takes the markup without rendering it and reports loaded on the main thread. */
    public void load(String html) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoaded(MraidAdView.this);
                }
            }
        });
    }

    public void show() {
    }

    public void handleRedirectView() {
    }

    public void destroy() {
        listener = null;
    }
}
