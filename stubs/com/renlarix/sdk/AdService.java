/* Stand-in for the RenlaRix ad SDK's AdService; not the SDK. */
package com.renlarix.sdk;

public class AdService {
    public static void OooO00o(String arg0, boolean arg1) { }
}
