/*
 * Stand-in for a media-player-internal type (ExoPlayer is not served here); not the SDK.
 * An item of an ObjectPool.
 */
package pooled;

import pool.PoolEntry;

public class PoolItem extends PoolEntry {

    /** Clears the item before reuse; this stand-in holds no data, so nothing is cleared. */
    public void reset() {
    }
}
