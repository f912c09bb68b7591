/*
 * Stand-in for a media-player-internal type (ExoPlayer is not served here); not the SDK.
 * An entry that goes back to its pool when released; the listener takes it back.
 */
package recycle;

public class PoolEntry {

    /** Takes a released entry back. */
    public interface PoolListener {
        void onEntry(PoolEntry entry);
    }
}
