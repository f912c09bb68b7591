package com.vungle.ads.internal.downloader;

/** Stand-in for the Vungle (Liftoff) SDK's DownloadRequest; not the SDK. */
public class DownloadRequest {
}
