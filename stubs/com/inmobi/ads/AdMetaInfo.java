/* Stand-in for the InMobi SDK's AdMetaInfo; not the SDK. */
package com.inmobi.ads;

public class AdMetaInfo {
    AdMetaInfo() {
    }

    /** No bid is known to the stand-in. */
    public double getBid() {
        return 0;
    }
}
