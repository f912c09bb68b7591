/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * The sink in place while analytics is unavailable: it has no events, so registering keeps
 * nothing.
 */
package eventsink;

public class DefaultEventSink implements EventSink {
    @Override
    public void register(SinkListener listener) {
    }
}
