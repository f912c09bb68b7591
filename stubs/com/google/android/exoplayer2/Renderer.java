package com.google.android.exoplayer2;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's Renderer. The app's code only holds a reference to
 * one; the replacement player renders through MediaPlayer, so it declares nothing.
 */
public interface Renderer {
}
