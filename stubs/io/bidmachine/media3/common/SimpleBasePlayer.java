package io.bidmachine.media3.common;

/** Stand-in for BidMachine's bundled media3 copy's SimpleBasePlayer (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface SimpleBasePlayer {
    static void OooO0oO(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooO0oo(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOO0O(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOOO(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOOO0(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOOOO(io.bidmachine.media3.common.MediaMetadata a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOOo(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOOo0(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOo00(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOo0O(io.bidmachine.media3.common.Tracks a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOoo(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOoo0(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OooOooo(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void Oooo(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void Oooo00o(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void Oooo0O0(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void Oooo0oO(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OoooO0O(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    static void OoooOo0(io.bidmachine.media3.common.SimpleBasePlayer a0, io.bidmachine.media3.common.Player.Listener a1, io.bidmachine.media3.common.FlagSet a2) { }
    static void Oooooo0(io.bidmachine.media3.common.SimpleBasePlayer.State a0, io.bidmachine.media3.common.Player.Listener a1) { }
    public interface State {
    }
}
