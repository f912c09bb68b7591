package io.bidmachine.media3.exoplayer.mediacodec;

/** Stand-in for BidMachine's bundled media3 copy's MediaCodecUtil (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface MediaCodecUtil {
    static int OooO0Oo(io.bidmachine.media3.common.Format a0, io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo a1) { return 0; }
    public interface ScoreProvider {
        int getScore(Object t);
    }
}
