/*
 * Holds two objects and a case number and serves as an event for three listener types and as a
 * track-info factory. invoke() picks by case: 0 hands creator, argument and listener to
 * a_2.OoooO00, 1 ignores both fields and calls Oooo0o0 on the listener, and every other value
 * passes event time, media metadata and listener to DefaultAnalyticsCollector.OooOO0O.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;


public final class o000O0o_2 implements p.a_2, com.google.android.exoplayer2.util.ListenerSet.Event, ListenerSet.Event,
        DefaultTrackSelector.TrackInfo.Factory {
    public final int caseId;
    public final Object creator;
    public final Object argument;

    public o000O0o_2(Object creator, Object argument, int caseId) {
        this.caseId = caseId;
        this.creator = creator;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                a_2.OoooO00((b.a_2) this.creator, (ac) this.argument, (b) obj);
                return;
            case 1:
                ((AnalyticsListener) obj).Oooo0o0();
                return;
            default:
                DefaultAnalyticsCollector.OooOO0O(
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.creator,
                        (MediaMetadata) this.argument,
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
        }
    }

    @Override // io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.OooO0O0((DefaultTrackSelector.Parameters) this.creator, (int[]) this.argument,
                rendererIndex, trackGroup, formatSupport);
    }
}
