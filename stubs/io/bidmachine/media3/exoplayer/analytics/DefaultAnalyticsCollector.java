package io.bidmachine.media3.exoplayer.analytics;

/** Stand-in for BidMachine's bundled media3 copy's DefaultAnalyticsCollector (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DefaultAnalyticsCollector {
    static void OooO(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.PlaybackParameters a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void OooO00o(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a1) { }
    static void OooO0O0(io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector a0) { }
    static void OooO0OO(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.exoplayer.source.MediaLoadData a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void OooO0o(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.Format a1, io.bidmachine.media3.exoplayer.DecoderReuseEvaluation a2, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a3) { }
    static void OooOO0O(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.MediaMetadata a1, com.google.android.exoplayer2.analytics.AnalyticsListener a2) { }
    static void OooOO0O(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.MediaMetadata a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void OooOOO(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.Player.Commands a1, com.google.android.exoplayer2.analytics.AnalyticsListener a2) { }
    static void OooOOO(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.Player.Commands a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void OooOOoo(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.VideoSize a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void OooOo00(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.exoplayer.source.MediaLoadData a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void OooOo0O(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a1) { }
    static void OooOo0o(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.exoplayer.source.LoadEventInfo a1, io.bidmachine.media3.exoplayer.source.MediaLoadData a2, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a3) { }
    static void OooOoO0(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.exoplayer.DecoderCounters a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void OooOoOO(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, Exception a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void OooOooO(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, Exception a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void OooOooo(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, Exception a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void Oooo(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, boolean a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void Oooo00O(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.PlaybackException a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void Oooo0OO(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.exoplayer.DecoderCounters a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void Oooo0o(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a1) { }
    static void Oooo0o0(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.Format a1, io.bidmachine.media3.exoplayer.DecoderReuseEvaluation a2, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a3) { }
    static void OoooO00(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, Exception a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void OoooOOO(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a0, io.bidmachine.media3.common.FlagSet a1) { }
    static void OoooOoO(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, java.util.List a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void Ooooo0o(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.MediaMetadata a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void notifyListener(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a1) { }
    static void o00Ooo(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.text.CueGroup a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
    static void o00ooo(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime a0, io.bidmachine.media3.common.DeviceInfo a1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener a2) { }
}
