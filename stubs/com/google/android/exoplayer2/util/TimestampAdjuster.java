package com.google.android.exoplayer2.util;

/**
 * Replacement for ExoPlayer 2's TimestampAdjuster; not ExoPlayer. Turns 33-bit 90 kHz MPEG
 * timestamps into microseconds, following wrap-arounds, and offsets them so the first one maps to
 * the chosen first sample time.
 */
public final class TimestampAdjuster {
    private static final long TIME_UNSET = -9223372036854775807L;
    /** 2^33: the 90 kHz timestamps wrap at this value. */
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    private long firstSampleTimestampUs;
    private long timestampOffsetUs = TIME_UNSET;
    private long lastPts = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        setFirstSampleTimestampUs(firstSampleTimestampUs);
    }

    /** Sets the time the next first timestamp maps to, and forgets the offset found so far. */
    public synchronized void setFirstSampleTimestampUs(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.timestampOffsetUs = TIME_UNSET;
        this.lastPts = TIME_UNSET;
    }

    /** The offset added to timestamps, or TIME_UNSET before the first one is adjusted. */
    public synchronized long getTimestampOffsetUs() {
        return timestampOffsetUs;
    }

    /**
     * Maps a 90 kHz timestamp to microseconds. Of the values that differ from it by a multiple of
     * 2^33 the one closest to the last timestamp is taken, so playback across a wrap-around keeps
     * counting up. TIME_UNSET stays TIME_UNSET.
     */
    public synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        long pts = pts90Khz;
        if (lastPts != TIME_UNSET) {
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + MAX_PTS_PLUS_ONE * (closestWrapCount - 1);
            long ptsWrapAbove = pts90Khz + MAX_PTS_PLUS_ONE * closestWrapCount;
            pts = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts)
                    ? ptsWrapBelow : ptsWrapAbove;
        }
        lastPts = pts;
        long timeUs = pts * 1000000L / 90000L;
        if (timestampOffsetUs == TIME_UNSET) {
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        return timeUs + timestampOffsetUs;
    }
}
