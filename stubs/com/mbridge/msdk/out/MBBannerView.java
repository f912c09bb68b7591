/* Stand-in for the Mintegral SDK's MBBannerView: a blank view; not the SDK. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    public MBBannerView(Context context) {
        super(context);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void release() {
    }
}
