/*
 * Holds a start and an end time in milliseconds. No order between them is checked.
 */
package app.telemetry;

public final class TimeSpan {

    public final long startMillis;
    public final long endMillis;

    public TimeSpan(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
