/*
 * Defers a single static call on one stored target, chosen by opcode from six fixed methods.
 * Opcodes 0 to 4 each select one class, and the target is cast to it. Any other value takes the
 * default branch. The caller must pair each target with its opcode, since a mismatch fails with
 * ClassCastException.
 */
package app.dispatch;

import com.inmobi.ads.controllers.b;
import com.inmobi.media.d6;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import net.pubnative.lite.sdk.views.HyBidAdView;

public final class SingleTargetRunnable implements Runnable {

    public final Object target;

    // Selects which deferred call run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                b.a((b) target);
                return;
            case 1:
                d6.a((d6) target);
                return;
            case 2:
                ScarBannerContainer.OooO00o((ScarBannerContainer) target);
                return;
            case 3:
                MRAIDPresenter.OooO0oo((MRAIDPresenter) target);
                return;
            case 4:
                FullScreenAd.OooO0oO((FullScreenAd) target);
                return;
            // Every opcode above 4 lands here and expects a HyBidAdView.
            default:
                HyBidAdView.OooO00o((HyBidAdView) target);
        }
    }

    public SingleTargetRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }
}
