/* Stand-in for the Mintegral SDK's MBSplashHandler: shows a blank view; not the SDK. */
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class MBSplashHandler {
    /** The request type passed with load reports (a plain preload). */
    private static final int REQUEST_TYPE_PRELOAD = 1;
    /** The dismiss type passed when the ad closes by itself. */
    private static final int DISMISS_TYPE_CLOSED = 1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean supportZoomOut;
    private boolean ready;

    public MBSplashHandler(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setSplashLoadListener(MBSplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setSplashShowListener(MBSplashShowListener showListener) {
        this.showListener = showListener;
    }

    public void setSupportZoomOut(boolean supportZoomOut) {
        this.supportZoomOut = supportZoomOut;
    }

    /** Loads: reports loaded on the main thread. */
    public void preLoad() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (loadListener != null) {
                    loadListener.isSupportZoomOut(ids, supportZoomOut);
                    loadListener.onLoadSuccessed(ids, REQUEST_TYPE_PRELOAD);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows a blank view in the container: reports shown, then dismissed. */
    public void show(final ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        final View blank = new View(container.getContext());
        container.addView(blank, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (showListener != null) {
                    showListener.onShowSuccessed(ids);
                }
                container.removeView(blank);
                if (showListener != null) {
                    showListener.onDismiss(ids, DISMISS_TYPE_CLOSED);
                }
            }
        });
    }

    public void onDestroy() {
        loadListener = null;
        showListener = null;
    }
}
