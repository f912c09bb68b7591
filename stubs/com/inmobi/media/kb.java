package com.inmobi.media;

/** Stand-in for the InMobi SDK's kb; not the SDK. */
public class kb {
}
