package com.inmobi.media;

/** Stand-in for the InMobi SDK's c0; not the SDK. */
public class c0 {
}
