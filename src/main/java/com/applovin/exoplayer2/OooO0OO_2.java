package com.applovin.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The show action of the wallpaper preview's entry ad (AdLoadRequest.configure in the preView
 * PreviewActivity), run when the ad is done. It captures nothing, so it is empty; the page itself
 * is already open.
 */
public final class OooO0OO_2 implements Action0 {
    public static final OooO0OO_2 OooOO0O = new OooO0OO_2(0);

    public final int kind;

    public OooO0OO_2(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
