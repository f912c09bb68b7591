package com.google.android.exoplayer2.util;

/**
 * Replacement for ExoPlayer 2's ParsableBitArray; not ExoPlayer. Reads bit fields, most
 * significant bit first, from a byte array; the app's SCTE-35 decoder reads section headers with it.
 */
public final class ParsableBitArray {
    private byte[] data = new byte[0];
    private int byteLimit;
    /** Position in bits from the start of data. */
    private int bitPosition;

    public ParsableBitArray() {
    }

    /** Reads from the first limit bytes of data, starting again at bit 0. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
        this.bitPosition = 0;
    }

    public void skipBits(int numBits) {
        if (numBits < 0 || bitPosition + numBits > byteLimit * 8) {
            throw new IndexOutOfBoundsException("skipping " + numBits + " bits at " + bitPosition);
        }
        bitPosition += numBits;
    }

    /** Reads up to 32 bits as an int; 32 bits may come back negative. */
    public int readBits(int numBits) {
        if (numBits < 0 || numBits > 32 || bitPosition + numBits > byteLimit * 8) {
            throw new IndexOutOfBoundsException("reading " + numBits + " bits at " + bitPosition);
        }
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }
}
