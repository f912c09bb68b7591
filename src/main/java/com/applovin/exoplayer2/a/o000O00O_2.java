/*
 * Stateless class implementing four single-method interfaces, each delegating straight to a static
 * method. fromBundle restores a MediaItem.ClippingConfiguration. The two invoke overloads forward
 * a listener and its flags to a_2.OooooO0 or DefaultAnalyticsCollector.OoooOOO. release calls
 * h.a_2.OooO00o.
 */
package com.applovin.exoplayer2.a;

import android.os.Bundle;

import com.applovin.exoplayer2.d.h;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class o000O00O_2 implements p.b, h.a_2, Bundleable.Creator, ListenerSet.IterationFinishedEvent {

    /**
     * Four shared instances exist, but none holds state, so any of them behaves identically in
     * every role.
     */
    public static final o000O00O_2 OooO0oO = new o000O00O_2();
    public static final o000O00O_2 OooO0oo = new o000O00O_2();

    public static final o000O00O_2 OooO = new o000O00O_2();
    public static final o000O00O_2 OooOO0 = new o000O00O_2();

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return MediaItem.ClippingConfiguration.OooO00o(bundle);
    }

    @Override
    public final void invoke(Object obj, m flags) {
        // The listener argument must be a b. The flags are passed through untouched.
        a_2.OooooO0((b) obj, flags);
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // Same pattern for the other listener set: the object must be an AnalyticsListener.
        DefaultAnalyticsCollector.OoooOOO((AnalyticsListener) obj, flagSet);
    }

    @Override
    public final void release() {
        h.a_2.OooO00o();
    }
}
