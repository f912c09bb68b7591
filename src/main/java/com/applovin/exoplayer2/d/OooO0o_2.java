/*
 * Two interchangeable stateless shared instances act as a consumer that calls `b()` on a `g.a_2`,
 * and as an action that stamps the current time into preferences.
 */
package com.applovin.exoplayer2.d;

import com.google.android.exoplayer2.OooOO0_2;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import app.background2.PrefsManager;

public final class OooO0o_2 implements com.applovin.exoplayer2.l.h, OooOO0_2, Action0 {
    public static final OooO0o_2 OooO0oO = new OooO0o_2();
    public static final OooO0o_2 OooO0oo = new OooO0o_2();

    @Override
    public final void accept(Object obj) {
        ((g.a_2) obj).b();
    }

    @Override
    public final void call() {
        CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
        // Stores wall-clock milliseconds since the epoch, overwriting any earlier value under the
        // same key.
        PrefsManager.getInstance().putLong("KEY_LAST_SHOW_CATALOG", System.currentTimeMillis());
    }
}
