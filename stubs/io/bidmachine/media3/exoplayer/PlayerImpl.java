package io.bidmachine.media3.exoplayer;

/** Stand-in for BidMachine's bundled media3 copy's PlayerImpl (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface PlayerImpl {
    public interface DeviceEvents {
        static void sendDeviceInfo(io.bidmachine.media3.common.DeviceInfo a0, io.bidmachine.media3.common.Player.Listener a1) { }
    }
}
