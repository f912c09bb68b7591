/*
 * Pairs column 0 of the cursor's next row, read as a long, with the timestamp fixed at
 * construction into a TimeRange.
 */
package app.events;

import android.database.Cursor;

import app.telemetry.TimeRange;

public final class TimestampCursorReader implements Callbacks.DbListener {
    public final long timestamp;

    public TimestampCursorReader( long timestamp ) {
        this.timestamp = timestamp;
    }

    @Override
    public Object apply(Object input ) {
        final long timestamp = this.timestamp;
        final Cursor cursor = (Cursor) input;
        // The cursor must hold a row here, because getLong(0) is called whatever moveToNext
        // returns.
        cursor.moveToNext();
        return new TimeRange(cursor.getLong(0), timestamp);
    }
}
