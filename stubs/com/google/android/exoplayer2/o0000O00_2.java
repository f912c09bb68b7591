package com.google.android.exoplayer2;

/**
 * Stand-in (not ExoPlayer) for an ExoPlayer 2 internal class under its shrunk name; only the one
 * value an app merged class (ValueSupplier, kind 0) reads from it. Nothing in this replacement
 * player makes one, so the value stays null.
 */
public class o0000O00_2 {
    public Object OooOooo;
}
