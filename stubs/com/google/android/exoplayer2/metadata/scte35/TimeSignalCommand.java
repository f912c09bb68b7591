package com.google.android.exoplayer2.metadata.scte35;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** Replacement for ExoPlayer 2's TimeSignalCommand; not ExoPlayer. A time_signal command, and the splice_time() reader the decoder shares. */
public class TimeSignalCommand extends SpliceCommand {
    private static final long TIME_UNSET = -9223372036854775807L;

    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    /**
     * Reads a splice_time(): a flag byte whose top bit says a time follows, its low bit being the
     * 33rd bit of the 90 kHz time, then the 32 low bits. The adjustment is added modulo 2^33. With
     * no time given, TIME_UNSET is returned after the single byte.
     */
    public static long parseSpliceTime(ParsableByteArray sectionData, long ptsAdjustment) {
        long firstByte = sectionData.readUnsignedByte();
        if ((firstByte & 0x80) == 0) {
            return TIME_UNSET;
        }
        long ptsTime = (firstByte & 1L) << 32 | sectionData.readUnsignedInt();
        return (ptsTime + ptsAdjustment) & 0x1FFFFFFFFL;
    }
}
