package io.bidmachine.media3.exoplayer.dash;

/** Stand-in for BidMachine's bundled media3 copy's BaseUrlExclusionList (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface BaseUrlExclusionList {
    static int compareBaseUrl(io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl a0, io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl a1) { return 0; }
}
