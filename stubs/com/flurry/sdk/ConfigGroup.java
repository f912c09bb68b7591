/* Stand-in for the Flurry SDK's ConfigGroup; not the SDK. */
package com.flurry.sdk;

import java.util.Arrays;
import java.util.List;

public enum ConfigGroup {
    DEFAULT;

    public static List<ConfigGroup> getAll() {
        return Arrays.asList(values());
    }
}
