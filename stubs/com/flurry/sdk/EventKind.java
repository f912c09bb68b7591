/* Stand-in for the Flurry SDK's EventKind; not the SDK. */
package com.flurry.sdk;

public enum EventKind {
    SUCCESS,
    NO_CHANGE,
    ERROR,
    NONE;

    /** The kinds, the first count of them. */
    public static EventKind[] all(int count) {
        EventKind[] kinds = new EventKind[count];
        System.arraycopy(values(), 0, kinds, 0, count);
        return kinds;
    }

    /** The ordinal of the kind with the given code (1-based). */
    public static int ordinalOf(int code) {
        return code - 1;
    }
}
