package com.google.android.exoplayer2;

import android.net.Uri;

import androidx.annotation.Nullable;

/** Replacement for ExoPlayer 2's MediaItem over android.media.MediaPlayer; not ExoPlayer. */
public final class MediaItem {
    /** Where the media is read from; null for an item built without a URI. */
    @Nullable
    public final Uri uri;

    private MediaItem(@Nullable Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public static final class Builder {
        @Nullable
        private Uri uri;

        public Builder setUri(@Nullable String uri) {
            this.uri = uri == null ? null : Uri.parse(uri);
            return this;
        }

        public Builder setUri(@Nullable Uri uri) {
            this.uri = uri;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
