/* Stand-in for the InMobi SDK's o5; not the SDK. */
package com.inmobi.media;

public class o5 {
    public void a(b2 arg0) { }
}
