/* Stand-in for the InMobi SDK's d5; not the SDK. */
package com.inmobi.media;

public class d5 {
    public void b(String arg0, String arg1) { }
    public void c(String arg0, String arg1) { }
}
