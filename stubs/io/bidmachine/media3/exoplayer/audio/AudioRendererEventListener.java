package io.bidmachine.media3.exoplayer.audio;

/** Stand-in for BidMachine's bundled media3 copy's AudioRendererEventListener (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface AudioRendererEventListener {
    public interface EventDispatcher {
        static void OooO(io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher a0, String a1) { }
        static void OooO0OO(io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher a0, io.bidmachine.media3.exoplayer.DecoderCounters a1) { }
    }
}
