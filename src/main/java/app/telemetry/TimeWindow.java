/*
 * Wraps one TimeSpan. The span is not checked for null.
 */
package app.telemetry;

public final class TimeWindow {
    public final TimeSpan span;

    public TimeWindow(TimeSpan span) {
        this.span = span;
    }
}
