package com.google.android.exoplayer2;

import android.net.Uri;

import androidx.annotation.Nullable;

/** Replacement for ExoPlayer 2's MediaItem over android.media.MediaPlayer; not ExoPlayer. */
public final class MediaItem {
    /** Where the media is read from; null for an item built without a URI. */
    @Nullable
    public final Uri uri;

    /** The id it was built with, if any. */
    @Nullable
    public String mediaId;

    /** Live playback settings under the shrunk name; null for items that are not live. */
    @Nullable
    public OooOO0_2 OooO0OO;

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

    /** Live playback settings (target offset and speeds); none are used by this player. */
    public static final class OooOO0_2 {
    }

    /** The builder under its shrunk name: OooO00o is the media id, OooO0O0 the URI. */
    public static final class OooO0OO_2 {
        @Nullable
        public String OooO00o;
        @Nullable
        public Uri OooO0O0;

        /** Builds the item. */
        public MediaItem OooO00o() {
            MediaItem item = new MediaItem(OooO0O0);
            item.mediaId = OooO00o;
            return item;
        }
    }
}
