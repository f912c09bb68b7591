package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for ExoPlayer 2's DefaultHttpDataSource over android.media.MediaPlayer; not
 * ExoPlayer. MediaPlayer fetches the URL; this source adds the User-Agent header when one is set.
 */
public final class DefaultHttpDataSource implements DataSource {
    @Nullable
    private final String userAgent;

    DefaultHttpDataSource(@Nullable String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Map<String, String> getRequestHeaders(Context context, Uri uri) {
        Map<String, String> headers = new HashMap<>();
        if (userAgent != null) {
            headers.put("User-Agent", userAgent);
        }
        return headers;
    }

    public static final class Factory implements DataSource.Factory {
        @Nullable
        private String userAgent;

        public Factory setUserAgent(@Nullable String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        @Override
        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(userAgent);
        }
    }
}
