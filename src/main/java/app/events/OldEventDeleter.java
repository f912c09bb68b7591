/*
 * Purges events older than a cutoff timestamp from the events table. Before deleting, it counts
 * the matching rows per transport_name and hands that cursor to Callbacks.readCursor with an
 * AdsCallbacks built on the store. The delete then uses the same condition and argument, and apply
 * returns db.delete's count of removed rows.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import com.github.dranorix.activity.AdsCallbacks;

import java.util.Objects;

public final class OldEventDeleter implements Callbacks.DbListener {
    public final Callbacks store;
    public final long cutoffMs;

    public OldEventDeleter( Callbacks store, long cutoffMs) {
        this.store = store;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public Object apply(Object input) {
        final Callbacks store = this.store;
        final long cutoffMs = this.cutoffMs;
        final SQLiteDatabase db = (SQLiteDatabase) input;
        Objects.requireNonNull(store);
        // The cutoff is bound as text; 1000 becomes "1000". Because the test is strict, a row
        // whose timestamp_ms equals cutoffMs exactly is kept.
        final String[] selectionArgs = {String.valueOf(cutoffMs)};
        
        // Query: counts rows older than cutoff grouped by transport_name
        Callbacks.readCursor(
                db.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    selectionArgs),
                new AdsCallbacks(store));
        
        // Delete rows older than the cutoff
        return db.delete("events", "timestamp_ms < ?", selectionArgs);
    }
}
