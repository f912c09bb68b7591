/*
 * Stand-in for the transport context of Google's event transport runtime (part of Firebase, not
 * served here), under the name the app's merged classes use: the key the event store looks events
 * up by (the backend name, its extras and the priority). Most callers read no member of it; the
 * event store's row reader builds one through builder(). Not the SDK.
 */
package query;

public class EventQuery {

    /** A builder of the stored form, AutoValueEventQuery. */
    public static Builder builder() {
        return new AutoValueEventQuery.Builder();
    }

    /** Collects the parts of a query; the stored form's builder adds the rest. */
    public abstract static class Builder {
        public abstract Builder setName(String name);
    }
}
