package com.google.android.exoplayer2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * Shared action with no state, used through its one instance.
 */
public final class o000O000_2 implements Action0 {
    public static final o000O000_2 OooO = new o000O000_2();

    @Override
    public final void call() {
        // Handed to the wallpaper unlock dialog's festival purchase as one of its two billing
        // callbacks. It captures nothing, and nothing in the dialog's code says it should act
        // here, so it does nothing; the purchase result reaches the app through the billing
        // listener instead.
    }
}
