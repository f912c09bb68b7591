/*
 * Runs a deferred ad action on controller v. Rewarded video and interstitial types look up their
 * g3 handler and pass it the type and placement. Offer wall reports a close through the
 * controller's OooOoO listener.
 */
package app.controller;

import com.ironsource.f7;
import com.ironsource.g3;
import com.ironsource.sdk.controller.v;

public final class AdShowTask
        implements Runnable {

    public final v controller;
    public final f7.e adType;
    public final String placement;

    public AdShowTask(v controller, f7.e adType, String placement) {
        this.controller = controller;
        this.adType = adType;
        this.placement = placement;
    }

    @Override
    public void run() {
        if (adType == f7.e.RewardedVideo || adType == f7.e.Interstitial) {
            g3 adHandler = controller.OooO00o(adType);
            // When OooO00o returns null, the show request is dropped without any callback, and any
            // other ad type does nothing.
            if (adHandler != null) {
                adHandler.a(adType, placement);
            }
        } else if (adType == f7.e.OfferWall) {
            controller.OooOoO.onOWAdClosed();
        }
    }
}
