package com.vungle.ads.internal;

import android.view.View;

/** Stand-in for the Vungle (Liftoff) SDK's ImpressionTracker; not the SDK. */
public class ImpressionTracker {

    public interface ImpressionListener {
        void onImpression(View view);
    }
}
