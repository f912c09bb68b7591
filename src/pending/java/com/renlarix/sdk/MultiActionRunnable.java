/*
 * Dispatches a deferred action on its target by integer kind. Kinds 0 and 2 and any other kind
 * call static helpers on AdRendererContainer, MRAIDPresenter and FullScreenAd. Kind 1 shows a
 * SubscribeVideoActivity's content in place of its loading view.
 */
package com.renlarix.sdk;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

public final class MultiActionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    
    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The kind selects which deferred action runs on the target
        switch (kind) {
            case 0:
                AdRendererContainer.OooO00o((AdRendererContainer)target);
                break;
            case 1:
                SubscribeVideoActivity.VideoCallback c = (SubscribeVideoActivity.VideoCallback)target;
                // Skips view changes once the owning activity is destroyed.
                if (!c.owner.isDestroyed()) {
                    c.owner.contentView.setVisibility(View.VISIBLE);
                    c.owner.loadingView.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                MRAIDPresenter.OooO0Oo((MRAIDPresenter)target);
                break;
            // Every kind above 2, and any negative kind, lands here, so the target must then be a
            // FullScreenAd.
            default:
                FullScreenAd.OooO0o0((FullScreenAd)target);
        }
    }
}
