package com.inmobi.ads.rendering;

/** Stand-in for the InMobi SDK's InMobiAdActivity; not the SDK. */
public class InMobiAdActivity {
}
