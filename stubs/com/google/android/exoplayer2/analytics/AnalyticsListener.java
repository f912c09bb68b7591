package com.google.android.exoplayer2.analytics;

/** Replacement for ExoPlayer 2's AnalyticsListener over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public interface AnalyticsListener {
    default void OooO00o() { }
    default void OooO0oo() { }
    default void OooOOOO() { }
    default void OooOOo() { }
    default void OooOOo0() { }
    default void OooOOoo() { }
    default void OooOo() { }
    default void OooOo0() { }
    default void OooOo00() { }
    default void OooOo0O() { }
    default void OooOo0o() { }
    default void OooOoO() { }
    default void OooOoO0() { }
    default void OooOoOO() { }
    default void OooOoo() { }
    default void OooOoo0() { }
    default void OooOooO() { }
    default void OooOooo() { }
    default void Oooo0O0() { }
    default void Oooo0OO() { }
    default void Oooo0o() { }
    default void Oooo0o0() { }
    default void Oooo0oO() { }
    default void OoooO() { }
    default void OoooO0() { }
    default void OoooO00() { }
    default void OoooOO0() { }
    default void OoooOOo() { }
    default void OoooOo0() { }
    default void Ooooo00() { }
    default void Oooooo0() { }
    default void OoooooO() { }
    default void o00O0O() { }
    default void o00Ooo() { }
    default void o00oO0O() { }
    default void o00oO0o() { }
    default void o00ooo() { }
    default void o0OoOo0() { }
    default void onDrmKeysLoaded() { }
    default void onDrmKeysRemoved() { }
    default void onDrmKeysRestored() { }
    default void onPositionDiscontinuity() { }
    default void onSeekProcessed() { }
    default void oo000o() { }
    public interface EventTime {
    }
    public interface OooO00o_2 {
    }
}
