package com.applovin.exoplayer2.e.f;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * Shared empty callbacks. OooOO0 is the MAX init listener AdActionRunnable passes (the load goes on
 * without waiting for it). OooOO0O is the success action RingtoneFragment hands to billing setup
 * while billing is busy; it captures nothing, so it is empty (the banner shows its own toast).
 */
public final class OooO00o_2 implements Action0, AppLovinSdk.SdkInitializationListener {
    public static final OooO00o_2 OooOO0 = new OooO00o_2(0);
    public static final OooO00o_2 OooOO0O = new OooO00o_2(1);

    public final int kind;

    public OooO00o_2(int kind) {
        this.kind = kind;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
