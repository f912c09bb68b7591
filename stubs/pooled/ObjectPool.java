/*
 * Stand-in for a media-player-internal type (ExoPlayer is not served here); not the SDK.
 * A stack of free items guarded by a lock: items[0..size) are free.
 */
package pooled;

public class ObjectPool {
    public final Object lock = new Object();
    public Object[] items;
    public int size;

    public ObjectPool(int capacity) {
        items = new Object[capacity];
    }

    /** Called under the lock after an item is put back: wakes a thread waiting for one. */
    public void onItemReturned() {
        lock.notifyAll();
    }
}
