/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * A source of analytics events that listeners register with.
 */
package eventsink;

public interface EventSink {
    void register(SinkListener listener);
}
