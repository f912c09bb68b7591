/* Stand-in for the RenlaRix ad SDK's RenlaRixSettings; not the SDK. */
package com.renlarix.sdk;

public class RenlaRixSettings {
    private static boolean testMode;

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }
}
