package com.google.android.exoplayer2.mediacodec;

/** Replacement for ExoPlayer 2's MediaCodecUtil over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public interface MediaCodecUtil {
    static java.util.regex.Pattern OooO00o = java.util.regex.Pattern.compile("^\\D?(\\d+)$");
    public static class DecoderQueryException extends Exception {
    }
    public interface OooOO0_2 {
        int getScore(Object codecInfo);
    }
    public interface ScoreProvider {
        int getScore(Object t);
    }
}
