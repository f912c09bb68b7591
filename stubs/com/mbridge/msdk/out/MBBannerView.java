/* Stand-in for the Mintegral SDK's MBBannerView: a blank view; not the SDK. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    public MBBannerView(Context context) {
        super(context);
    }

    private BannerAdListener listener;
    private String placementId;
    private String unitId;
    private boolean impressionLogged;

    public void init(BannerSize size, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /** Reports the (blank) banner loaded, on the main thread after the call returns. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLoadSuccessed(new MBridgeIds(placementId, unitId));
            }
        });
    }

    /** The impression is reported once, when the loaded view is first shown in a window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!impressionLogged && listener != null) {
            impressionLogged = true;
            listener.onLogImpression(new MBridgeIds(placementId, unitId));
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void release() {
    }
}
