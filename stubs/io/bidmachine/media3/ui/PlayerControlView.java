package io.bidmachine.media3.ui;

/** Stand-in for BidMachine's bundled media3 copy's PlayerControlView (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface PlayerControlView {
    static void OooO00o(io.bidmachine.media3.ui.PlayerControlView a0, android.view.View a1) { }
    static void OooO0OO(io.bidmachine.media3.ui.PlayerControlView a0) { }
    public interface ItemHolder {
        static void handleClick(io.bidmachine.media3.ui.PlayerControlView.ItemHolder a0, android.view.View a1) { }
    }
    public interface OooOOO0_2 {
        static void OooO0O0(io.bidmachine.media3.ui.PlayerControlView.OooOOO0_2 a0, android.view.View a1) { }
    }
    public interface OooO_2 {
        static void OooO00o(io.bidmachine.media3.ui.PlayerControlView.OooO_2 a0, android.view.View a1) { }
    }
}
