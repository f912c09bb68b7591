package com.inmobi.unifiedId;

/** Stand-in for the InMobi SDK's InMobiUnifiedIdInterface; not the SDK. */
public class InMobiUnifiedIdInterface {
}
