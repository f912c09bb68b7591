/*
 * Holds a pair of captured objects used either as a p.a_2 event or as a track-info factory. invoke
 * passes them as b.a_2 and g.a_2 to a_2.OoooOo0. create passes them as
 * DefaultTrackSelector.Parameters and a String, with the group index, TrackGroup and per-format
 * support array, to DefaultTrackSelector.OooO0Oo and returns that list.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class o0000Ooo_2 implements p.a_2, DefaultTrackSelector.TrackInfo.Factory {

    public final Object OooO0oO;
    public final Object OooO0oo;

    public o0000Ooo_2(Object first, Object second) {
        this.OooO0oO = first;
        this.OooO0oo = second;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.OoooOo0(
                (b.a_2)
                        this.OooO0oO,
                (com.applovin.exoplayer2.g.a_2)
                        this.OooO0oo,
                (b) obj);
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        // The captures are cast fresh on each call, so a factory built with mismatched types fails
        // on its first create call.
        return DefaultTrackSelector.OooO0Oo(
                (DefaultTrackSelector.Parameters)
                        this.OooO0oO, (String) this.OooO0oo, i, trackGroup, formatSupport);
    }
}
