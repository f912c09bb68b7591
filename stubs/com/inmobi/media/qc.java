/* Stand-in for the InMobi SDK's qc; not the SDK. */
package com.inmobi.media;

import java.util.HashMap;
import java.util.Map;

public class qc {
    public static void b(HashMap arg0) { }
    public static void a(Map arg0) { }
}
