/*
 * Receives a session id with new start and end times and a planned flag.
 */
package app.callback2;

public interface SessionUpdateListener {
    void onTimeRangeChanged(
            String sessionId,
            long startTime,
            long endTime,
            boolean isPlanned);
}
