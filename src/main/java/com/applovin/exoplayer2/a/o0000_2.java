/*
 * Pairs two captures for two callbacks. invoke passes them as b.a_2 and e to a_2.OooooOO.
 * onInfoLoaded passes them as a String and a HyBid.InitialisationListener to HyBid.OooO00o.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;

public final class o0000_2 implements p.a_2, DeviceInfo.Listener {
    public final Object OooO0oO;
    public final Object OooO0oo;

    public o0000_2(Object first, Object second) {
        this.OooO0oO = first;
        this.OooO0oo = second;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.OooooOO(
                (b.a_2) this.OooO0oO,
                (e)
                        this.OooO0oo, (b) obj);
    }

    @Override
    public final void onInfoLoaded() {
        HyBid.OooO00o((String) this.OooO0oO, (HyBid.InitialisationListener) this.OooO0oo);
    }
}
