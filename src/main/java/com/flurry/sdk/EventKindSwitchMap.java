/*
 * Maps an EventKind ordinal to the case ConfigDispatchTask switches on: ordinals 0, 1, 2, 3 give
 * 2, 3, 4, 1.
 */
package com.flurry.sdk;

public final class EventKindSwitchMap {
    /**
     * Any slot beyond index 3 stays 0 and falls to the default case.
     */
    public static final int[] mapping = new int[com.flurry.sdk.EventKind.all(4).length];

    static {
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e4) {
        }
    }
}
