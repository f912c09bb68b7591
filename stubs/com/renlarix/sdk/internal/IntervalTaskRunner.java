/* Stand-in for the RenlaRix ad SDK's IntervalTaskRunner; not the SDK. */
package com.renlarix.sdk.internal;

public class IntervalTaskRunner {
    public static void OooO00o(IntervalTaskRunner arg0) { }
}
