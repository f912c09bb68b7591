package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Replacement for ExoPlayer 2's ProgressiveMediaSource over android.media.MediaPlayer; not
 * ExoPlayer. MediaPlayer demuxes the stream itself, so the extractors factory is kept only.
 */
public final class ProgressiveMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    private final DataSource dataSource;

    ProgressiveMediaSource(MediaItem mediaItem, DataSource dataSource) {
        this.mediaItem = mediaItem;
        this.dataSource = dataSource;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public DataSource getDataSource() {
        return dataSource;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private final ExtractorsFactory extractorsFactory;

        public Factory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
            this.dataSourceFactory = dataSourceFactory;
            this.extractorsFactory = extractorsFactory;
        }

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory.createDataSource());
        }
    }
}
