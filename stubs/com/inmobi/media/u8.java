package com.inmobi.media;

/** Stand-in for the InMobi SDK's u8; not the SDK. */
public class u8 {
}
