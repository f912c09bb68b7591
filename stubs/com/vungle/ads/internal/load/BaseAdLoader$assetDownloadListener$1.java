/* Stand-in for the Vungle (Liftoff) SDK's BaseAdLoader$assetDownloadListener$1; not the SDK. */
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void OooO0O0(BaseAdLoader arg0, DownloadRequest arg1) { }
}
