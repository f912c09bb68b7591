/* Stand-in for the BidMachine SDK's Logger; not the SDK. */
package io.bidmachine.core;

import android.util.Log;

public class Logger {
    public static void log(Throwable throwable) {
        Log.w("BidMachine", throwable);
    }
}
