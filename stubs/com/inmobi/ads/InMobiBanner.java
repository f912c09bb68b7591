/* Stand-in for the InMobi SDK's InMobiBanner: a blank view; not the SDK. */
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class InMobiBanner extends FrameLayout {
    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setAnimationType(AnimationType animationType) {
    }

    public void destroy() {
    }

    public enum AnimationType {
        ROTATE_HORIZONTAL_AXIS
    }
}
