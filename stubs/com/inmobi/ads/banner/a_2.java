package com.inmobi.ads.banner;

/** Stand-in for the InMobi SDK's a_2; not the SDK. */
public class a_2 {
}
