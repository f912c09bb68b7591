package com.google.android.exoplayer2.analytics;

/** Replacement for ExoPlayer 2's OooO00o_2 over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public class OooO00o_2 {
    public android.util.SparseArray<AnalyticsListener.OooO00o_2> OooOO0O;
}
