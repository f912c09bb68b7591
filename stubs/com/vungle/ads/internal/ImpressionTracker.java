/* Stand-in for the Vungle (Liftoff) SDK's ImpressionTracker; not the SDK. */
package com.vungle.ads.internal;

import android.view.View;

public class ImpressionTracker {
    public interface ImpressionListener {
        void onImpression(View view);
    }
}
