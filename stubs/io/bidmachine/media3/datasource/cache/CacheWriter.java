package io.bidmachine.media3.datasource.cache;

/** Stand-in for BidMachine's bundled media3 copy's CacheWriter (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface CacheWriter {
    public interface ProgressListener {
        /** Reports the request length, the bytes cached so far and the bytes just cached. */
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }
}
