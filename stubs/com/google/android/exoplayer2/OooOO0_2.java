package com.google.android.exoplayer2;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in (not the SDK) for an SDK-side interface the shrinker placed under this name: the
 * crash-report JSON object parser. The app's merged classes implement it; only o000OO00_2 parses
 * through it, the others implement none of its methods, so the method has a default.
 */
public interface OooOO0_2 {
    /** Reads one JSON value; the default skips it and yields nothing. */
    default Object OooO0OO(JsonReader jsonReader) throws IOException {
        jsonReader.skipValue();
        return null;
    }
}
