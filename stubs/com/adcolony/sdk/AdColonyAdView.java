/*
 * Stand-in for the AdColony SDK's AdColonyAdView (banner); not the SDK. It is a blank view that
 * reports its listener's onShow the first time it is attached to a window.
 */
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdColonyAdView extends FrameLayout {
    private AdColonyAdViewListener listener;
    private boolean shown;

    public AdColonyAdView(Context context) {
        super(context);
    }

    AdColonyAdView(Context context, AdColonyAdViewListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!shown && listener != null) {
            shown = true;
            listener.onShow(this);
        }
    }

    public boolean destroy() {
        listener = null;
        return true;
    }
}
