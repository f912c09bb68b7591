/*
 * Stand-in for the stored form of the event transport's transport context (part of Firebase, not
 * served here): backend name, priority and the extras payload. Not the SDK.
 */
package query;

import com.google.android.datatransport.Priority;

public final class AutoValueEventQuery extends EventQuery {
    public final String name;
    public final Priority priority;
    public final byte[] payload;

    public AutoValueEventQuery(String name, Priority priority, byte[] payload) {
        this.name = name;
        this.priority = priority;
        this.payload = payload;
    }

    public static final class Builder extends EventQuery.Builder {
        public String name;
        public Priority priority;
        public byte[] payload;

        @Override
        public EventQuery.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.name = name;
            return this;
        }

        public AutoValueEventQuery build() {
            if (name == null || priority == null) {
                throw new IllegalStateException("Missing required properties: name or priority");
            }
            return new AutoValueEventQuery(name, priority, payload);
        }
    }
}
