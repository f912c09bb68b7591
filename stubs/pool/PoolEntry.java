/*
 * Stand-in for a media-player-internal type (ExoPlayer is not served here); not the SDK.
 * An item that is handed back to its pool when recycled.
 */
package pool;

public class PoolEntry {

    /** Takes a recycled item back. */
    public interface PoolListener {
        void onRecycled(PoolEntry entry);
    }
}
