package com.applovin.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The start action MainActivity passes to FullAdManager.showFullAd for the wallpaper-tab ad; it
 * runs just before the ad request. It captures nothing, so it is empty, like the other start
 * actions (PreviewPlaceholderAction).
 */
public final class OooO0O0_2 implements Action0 {
    public static final OooO0O0_2 OooO0oo = new OooO0O0_2(0);

    public final int kind;

    public OooO0O0_2(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
