package com.inmobi.media;

/** Stand-in for the InMobi SDK's z1; not the SDK. */
public class z1 {
}
