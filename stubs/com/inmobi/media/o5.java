package com.inmobi.media;

/** Stand-in for the InMobi SDK's o5; not the SDK. */
public class o5 {
    public void a(b2 arg0) { }
}
