/*
 * Keeps a random play order over the indices 0 to length-1 and answers first, last, next and
 * previous in that order. DefaultShuffleOrder stores the order in shuffled and each index's
 * position in inverse. Insert, remove and clear each return a new instance seeded from the current
 * Random, and none of the shown methods modify an existing instance.
 */
package app.media2;

import java.util.Arrays;
import java.util.Random;

public interface ShuffleOrder {

    ShuffleOrder cloneAndClear();

    ShuffleOrder cloneAndInsert(int insertionCount);

    ShuffleOrder cloneAndRemove(int indexToExclusive);

    int getFirstIndex();

    int getLastIndex();

    int getLength();

    int getNextIndex(int index);

    int getPreviousIndex(int index);

    final class DefaultShuffleOrder implements ShuffleOrder {
        /**
         * shuffled[k] is the index played at position k.
         */
        public final int[] shuffled;
        /**
         * inverse[i] is the position of index i in shuffled. The constructor fills it assuming
         * shuffled holds each of 0 to length-1 once.
         */
        public final int[] inverse;
        public final Random random;

        public DefaultShuffleOrder(Random random) {
            this(new int[0], random);
        }

        public DefaultShuffleOrder(int[] shuffled, Random random) {
            this.shuffled = shuffled;
            this.random = random;
            inverse = new int[shuffled.length];
            for (int i = 0; i < shuffled.length; i++) {
                inverse[shuffled[i]] = i;
            }
        }

        /**
         * Adds indices 0 to insertionCount-1 at random positions and shifts every old index up by
         * insertionCount. insertionValues comes from an inside-out Fisher-Yates shuffle, and the
         * sorted insertionPoints are positions in the old array. For example, shuffled [1,0] with
         * count 1 and point 1 gives [2,0,1].
         */
        @Override
        public ShuffleOrder cloneAndInsert(int insertionCount) {
            int[] insertionPoints = new int[insertionCount];
            int[] insertionValues = new int[insertionCount];
            for (int i = 0; i < insertionCount; i++) {
                insertionPoints[i] = random.nextInt(shuffled.length + 1);
                int swapIndex = random.nextInt(i + 1);
                insertionValues[i] = insertionValues[swapIndex];
                insertionValues[swapIndex] = i + 0;
            }
            Arrays.sort(insertionPoints);
            int[] newShuffled = new int[shuffled.length + insertionCount];
            int indexInOldShuffled = 0;
            int indexInValues = 0;
            for (int i = 0; i < newShuffled.length; i++) {
                // indexInOldShuffled does not advance while values are inserted. Several equal
                // insertion points therefore place their values together, ahead of the old entry
                // at that position.
                if (indexInValues < insertionCount && indexInOldShuffled == insertionPoints[indexInValues]) {
                    newShuffled[i] = insertionValues[indexInValues];
                    indexInValues++;
                } else {
                    newShuffled[i] = shuffled[indexInOldShuffled];
                    if (newShuffled[i] >= 0) {
                        newShuffled[i] += insertionCount;
                    }
                    indexInOldShuffled++;
                }
            }
            return new DefaultShuffleOrder(newShuffled, new Random(random.nextLong()));
        }

        /**
         * Drops indices 0 to indexToExclusive-1 and shifts the rest down by indexToExclusive,
         * keeping their relative order. For example, [2,0,1] with 1 drops 0 and gives [1,0]. The
         * new length assumes all the dropped indices are present.
         */
        @Override
        public ShuffleOrder cloneAndRemove(int indexToExclusive) {
            int[] newShuffled = new int[shuffled.length - indexToExclusive];
            int indexInNewShuffled = 0;
            for (int i = 0; i < shuffled.length; i++) {
                if (shuffled[i] >= 0 && shuffled[i] < indexToExclusive) {
                    // indexInNewShuffled counts the entries dropped so far, so i -
                    // indexInNewShuffled is the next free slot in newShuffled.
                    indexInNewShuffled++;
                } else {
                    newShuffled[i - indexInNewShuffled] = shuffled[i] >= 0 ? shuffled[i] - indexToExclusive : shuffled[i];
                }
            }
            return new DefaultShuffleOrder(newShuffled, new Random(random.nextLong()));
        }

        @Override
        public ShuffleOrder cloneAndClear() {
            return new DefaultShuffleOrder(new Random(random.nextLong()));
        }

        @Override
        public int getLength() {
            return shuffled.length;
        }

        @Override
        public int getFirstIndex() {
            // -1 signals an empty order. getLastIndex uses the same convention.
            return shuffled.length > 0 ? shuffled[0] : -1;
        }

        @Override
        public int getLastIndex() {
            return shuffled.length > 0
                    ? shuffled[shuffled.length - 1] : -1;
        }

        @Override
        public int getNextIndex(int index) {
            // Finds index's position through inverse and returns the entry after it, or -1 when
            // index is last. index must lie in 0 to length-1.
            int shuffledIndex = inverse[index] + 1;
            return shuffledIndex < shuffled.length ? shuffled[shuffledIndex] : -1;
        }

        @Override
        public int getPreviousIndex(int index) {
            int shuffledIndex = inverse[index] - 1;
            return shuffledIndex >= 0 ? shuffled[shuffledIndex] : -1;
        }

    }
}
