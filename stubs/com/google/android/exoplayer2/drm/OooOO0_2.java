package com.google.android.exoplayer2.drm;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's framework MediaDrm wrapper under its shrunk name.
 * An app merged class only checks the reference it holds; no DRM is played here.
 */
public class OooOO0_2 {
}
