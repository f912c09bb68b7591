/*
 * Stand-in for the event transport's priority codes (part of Firebase, not served here): the
 * number a Priority is stored under in the event store, and back. Not the SDK.
 */
package mapping;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    /** The Priority stored under the given code. */
    public static Priority valueOf(int code) {
        final Priority[] values = Priority.values();
        if (code < 0 || code >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return values[code];
    }

    /** The code the given Priority is stored under. */
    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
