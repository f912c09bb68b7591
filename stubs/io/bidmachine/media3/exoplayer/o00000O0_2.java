package io.bidmachine.media3.exoplayer;

/** Stand-in for BidMachine's bundled media3 copy's o00000O0_2 (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface o00000O0_2 {
    static void OooO00o(io.bidmachine.media3.exoplayer.o00000O0_2 a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooO0O0(io.bidmachine.media3.exoplayer.o00000O0_2 a0, io.bidmachine.media3.common.Player.Listener a1, io.bidmachine.media3.common.FlagSet a2) { }
    static void OooO0OO(io.bidmachine.media3.common.Player.Listener a0) { }
    static void OooO0Oo(io.bidmachine.media3.exoplayer.o000O0_2 a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooO0o0(io.bidmachine.media3.exoplayer.o00000O0_2 a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooO0oo(io.bidmachine.media3.exoplayer.o000O0_2 a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOO0o(io.bidmachine.media3.exoplayer.o00000O0_2 a0, io.bidmachine.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate a1) { }
    static void OooOOo0(io.bidmachine.media3.exoplayer.o000O0_2 a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOOoo(io.bidmachine.media3.exoplayer.o000O0_2 a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOo(io.bidmachine.media3.common.AudioAttributes a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOo00(io.bidmachine.media3.exoplayer.o00000O0_2 a0, io.bidmachine.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate a1) { }
    static void OooOo0O(io.bidmachine.media3.common.MediaMetadata a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOo0o(io.bidmachine.media3.exoplayer.o000O0_2 a0, int a1, io.bidmachine.media3.common.Player.Listener a2) { }
    static void OooOoO(io.bidmachine.media3.exoplayer.o000O0_2 a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOoO0(io.bidmachine.media3.exoplayer.o000O0_2 a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOoOO(io.bidmachine.media3.exoplayer.o000O0_2 a0, io.bidmachine.media3.common.Player.Listener a1) { }
    public interface OooO0OO_2 {
        static void OooO0O0(io.bidmachine.media3.exoplayer.o00000O0_2.OooO0OO_2 a0, io.bidmachine.media3.common.Player.Listener a1) { }
        static void OooO0OO(io.bidmachine.media3.common.text.CueGroup a0, io.bidmachine.media3.common.Player.Listener a1) { }
        static void OooO0Oo(io.bidmachine.media3.common.VideoSize a0, io.bidmachine.media3.common.Player.Listener a1) { }
        static void OooO0o0(java.util.List a0, io.bidmachine.media3.common.Player.Listener a1) { }
        static void OooO0oo(io.bidmachine.media3.common.Metadata a0, io.bidmachine.media3.common.Player.Listener a1) { }
    }
}
