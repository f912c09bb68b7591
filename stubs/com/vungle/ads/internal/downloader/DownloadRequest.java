/* Stand-in for the Vungle (Liftoff) SDK's DownloadRequest; not the SDK. */
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
