package com.google.android.exoplayer2.util;

/**
 * Replacement for ExoPlayer 2's ParsableByteArray; not ExoPlayer. Reads big-endian values from a
 * byte array, moving a position forward; the app's SCTE-35 decoder parses sections with it.
 */
public final class ParsableByteArray {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    public ParsableByteArray() {
    }

    /** Reads from the first limit bytes of data, starting again at position 0. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int getPosition() {
        return position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public int readUnsignedByte() {
        checkAvailable(1);
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        checkAvailable(2);
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }

    public long readUnsignedInt() {
        checkAvailable(4);
        long value = (data[position] & 0xFFL) << 24
                | (data[position + 1] & 0xFFL) << 16
                | (data[position + 2] & 0xFFL) << 8
                | (data[position + 3] & 0xFFL);
        position += 4;
        return value;
    }

    /** Copies length bytes into buffer at offset. */
    public void readBytes(byte[] buffer, int offset, int length) {
        checkAvailable(length);
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    private void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    private void checkAvailable(int bytes) {
        if (bytes < 0 || position + bytes > limit) {
            throw new IndexOutOfBoundsException("reading " + bytes + " bytes at " + position + " of " + limit);
        }
    }
}
