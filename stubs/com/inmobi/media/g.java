package com.inmobi.media;

/** Stand-in for the InMobi SDK's g; not the SDK. */
public class g {
}
