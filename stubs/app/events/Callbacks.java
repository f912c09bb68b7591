/*
 * Stand-in for the SQLite event store of Google's event transport runtime (part of Firebase, not
 * served here), under the name the app's merged classes use. Only the members those classes use:
 * the row-reader function type, a metadata entry, the payload encoding tag and the cursor helper.
 * Not the SDK.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import logging.LogTag;

public class Callbacks {

    /** Encoding of the stored payloads. */
    public static final LogTag LOG_TAG = new LogTag("proto");

    /** A source of the current time in milliseconds. */
    public interface Clock {
        long getTime();
    }

    /** The store's wall clock, which stamps the metrics uploads. */
    public final Clock clock = System::currentTimeMillis;

    /** A step run on a database, a cursor or a throwable; returns its result. */
    public interface DbListener {
        Object apply(Object input);
    }

    /** One metadata entry of a stored event. */
    public static final class DbEntry {
        public final String key;
        public final String value;

        public DbEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * The id of the query's stored context row, or null when it has none. This build stores no
     * contexts, so there is none.
     */
    public Long queryContextId(SQLiteDatabase db, query.EventQuery eventQuery) {
        return null;
    }

    /** The store's database; only the SDK opens one, so there is none here. */
    public SQLiteDatabase database() {
        return null;
    }

    /** Runs the reader on the cursor and closes the cursor afterwards, even if the reader throws. */
    public static Object readCursor(Cursor cursor, DbListener reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Records that an event was dropped. The transport's metrics upload is not part of this build,
     * so nothing is recorded here.
     */
    public void logDropped(long eventCount, LogEventDropped.Reason reason, String transportName) {
    }
}
