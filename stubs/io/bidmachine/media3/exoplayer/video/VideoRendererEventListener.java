package io.bidmachine.media3.exoplayer.video;

/** Stand-in for BidMachine's bundled media3 copy's VideoRendererEventListener (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface VideoRendererEventListener {
    public interface EventDispatcher {
        static void OooO0O0(io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher a0, Exception a1) { }
        static void OooO0Oo(io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher a0, String a1) { }
        static void OooO0o(io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher a0, io.bidmachine.media3.exoplayer.DecoderCounters a1) { }
        static void OooO0o0(io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher a0, io.bidmachine.media3.common.VideoSize a1) { }
    }
}
