/*
 * Lets one Runnable type stand in for six different deferred calls. The constructor fixes which
 * call to make and its two operands, and each run() casts the operands to that call's types and
 * makes the call. No state changes after construction, so one instance can be run repeatedly.
 */
package com.google.firebase.messaging;

import android.util.Pair;

import com.inmobi.ads.controllers.e;
import com.vungle.ads.BannerAd;
import com.vungle.ads.VungleError;

import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.rendering.ad.view.AdView;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

// Runs one of several callbacks, chosen by OooO0oO, with a target and an argument
public final class Oooo0_2 implements Runnable {
    public final int OooO0oO;

    public final Object OooO0oo;
    public final Object OooO;

    public Oooo0_2(Object target, Object argument, int kind) {
        // Kinds 1 to 5 each select a specific callback. Any other value, including 0 or a negative
        // number, selects the default branch.
        this.OooO0oO = kind;
        this.OooO0oo = target;
        this.OooO = argument;
    }

    @Override
    public final void run() {
        // A target or argument of the wrong type for the kind is not caught at construction. It
        // throws ClassCastException only when run() executes.
        switch (OooO0oO) {
            case 1:
                e.OooO0o((e) OooO0oo, (byte[]) OooO);
                return;
            case 2:
                BannerAd.OooO0OO((BannerAd) OooO0oo, (VungleError) OooO);
                return;
            case 3:
                MediaSourceList.OooO00o_2.OooO0o0((MediaSourceList.OooO00o_2) OooO0oo, (Pair) OooO);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.OooO0OO((AudioRendererEventListener.EventDispatcher) OooO0oo, (DecoderCounters) OooO);
                return;
            case 5:
                AdView.OooOO0o((AdView) OooO0oo, (io.bidmachine.rendering.model.Error) OooO);
                return;
            default:
                // Every kind that no case matches ends here, so this call also serves as the
                // fallback for unexpected kinds.
                ReportingController.OooO00o((ReportingController) OooO0oo, (ReportingTracker) OooO);
        }
    }
}
