package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Replacement for ExoPlayer 2's DataSource over android.media.MediaPlayer; not ExoPlayer.
 * MediaPlayer reads the media itself, so a source here only says how it is opened: the
 * request headers to send when the URI is fetched over HTTP.
 */
public interface DataSource {

    /** Builds the opening settings of one source. */
    interface Factory {
        DataSource createDataSource();
    }

    /** Headers for opening the given URI; empty for local files. */
    Map<String, String> getRequestHeaders(Context context, Uri uri);
}
