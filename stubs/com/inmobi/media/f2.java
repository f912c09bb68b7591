package com.inmobi.media;

/** Stand-in for the InMobi SDK's f2; not the SDK. */
public class f2 {
}
