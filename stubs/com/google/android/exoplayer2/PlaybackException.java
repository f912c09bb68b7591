package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/** Replacement for ExoPlayer 2's PlaybackException over android.media.MediaPlayer; not ExoPlayer. */
public class PlaybackException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;
    public static final int ERROR_CODE_DECODING_FAILED = 4003;

    /** One of the ERROR_CODE_* values. */
    public final int errorCode;

    public PlaybackException(@Nullable String message, @Nullable Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
