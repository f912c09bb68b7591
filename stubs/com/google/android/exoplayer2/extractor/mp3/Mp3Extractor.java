package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

/** Replacement for ExoPlayer 2's Mp3Extractor over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. MediaPlayer demuxes MP3 itself, so it marks the format and keeps its flags. */
public class Mp3Extractor implements Extractor {
    /** The ID3 frames MP3 playback needs. The app's own ConfigResponseMapper carries that rule and only reads this field, so it stays unset here. */
    public static Id3Decoder.FramePredicate REQUIRED_ID3_FRAME_PREDICATE;

    public final int flags;

    public Mp3Extractor(int flags) {
        this.flags = flags;
    }
}
