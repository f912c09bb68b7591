package com.inmobi.media;

/** Stand-in for the InMobi SDK's g9; not the SDK. */
public class g9 {
}
