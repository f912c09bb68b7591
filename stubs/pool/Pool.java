/*
 * Stand-in for a media-player-internal type (ExoPlayer is not served here); not the SDK.
 * A pool of reusable entries; released entries are put back on the available list.
 */
package pool;

import java.util.ArrayDeque;

import recycle.PoolEntry;

public class Pool {
    public final ArrayDeque<Entry> available = new ArrayDeque<>();

    /** One reusable entry: its state flag and the value it carries. */
    public static class Entry extends PoolEntry {
        public int state;
        public Object value;
    }
}
