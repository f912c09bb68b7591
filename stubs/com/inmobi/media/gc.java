/* Stand-in for the InMobi SDK's gc; not the SDK. */
package com.inmobi.media;

import java.util.Map;

public class gc {
    public static void b(String arg0, Map arg1) { }
}
