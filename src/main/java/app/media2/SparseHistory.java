/*
 * Maps non-decreasing integer positions to values, each value applying from its key up to the next
 * key. Lookups walk a cursor from the entry last looked up. Appending at a position equal to the
 * last key replaces that value, after handing the old one to releaseCallback.
 */
package app.media2;

import android.util.SparseArray;

import app.events.RowMapperAction;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;

public final class SparseHistory<V> {
    public final Consumer<V> releaseCallback;
    public final SparseArray<V> values;
    /**
     * Cursor into values that persists between getValue calls. It stays at -1 until the first
     * append or lookup.
     */
    public int currentIndex;

    public SparseHistory() {
        this.values = new SparseArray<>();
        this.releaseCallback = RowMapperAction.RESOURCE_RELEASER;
        this.currentIndex = -1;
    }

    public final void append(int position, V value) {
        if (currentIndex == -1) {
            // The first append must find the array empty, and a position below the last key fails
            // checkState.
            Assertions.checkArgument(values.size() == 0);
            this.currentIndex = 0;
        }
        if (values.size() > 0) {
            int lastPosition = values.keyAt(values.size() - 1);
            Assertions.checkState(position >= lastPosition);
            if (lastPosition == position) {
                releaseCallback.accept(values.valueAt(values.size() - 1));
            }
        }
        values.append(position, value);
    }

    /**
     * Returns the value with the largest key not above position, or the first value if position is
     * below every key. For example, keys 0, 10 and 20 with position 15 leave the cursor at key 10.
     */
    public final V getValue(int position) {
        if (currentIndex == -1) {
            currentIndex = 0;
        }
        while (currentIndex > 0 && position < values.keyAt(currentIndex)) {
            currentIndex--;
        }
        while (currentIndex < values.size() - 1 && position >= values.keyAt(currentIndex + 1)) {
            currentIndex++;
        }
        return values.valueAt(currentIndex);
    }

    /**
     * Assumes at least one value has been appended.
     */
    public final V getLast() {
        return values.valueAt(values.size() - 1);
    }

}
