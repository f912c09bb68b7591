package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for ExoPlayer 2's DefaultDataSourceFactory over android.media.MediaPlayer; not
 * ExoPlayer. Local files and content URIs open with no headers; network URIs use the wrapped
 * HTTP factory (or one with the given user agent).
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory httpFactory;

    public DefaultDataSourceFactory(Context context, @Nullable String userAgent) {
        this(context, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }

    public DefaultDataSourceFactory(Context context) {
        this(context, new DefaultHttpDataSource.Factory());
    }

    public DefaultDataSourceFactory(Context context, DataSource.Factory httpFactory) {
        this.httpFactory = httpFactory;
    }

    @Override
    public DataSource createDataSource() {
        final DataSource http = httpFactory.createDataSource();
        return new DataSource() {
            @Override
            public Map<String, String> getRequestHeaders(Context ctx, Uri uri) {
                String scheme = uri.getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return http.getRequestHeaders(ctx, uri);
                }
                return new HashMap<>();
            }
        };
    }
}
