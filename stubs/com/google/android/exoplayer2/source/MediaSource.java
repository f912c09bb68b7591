package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Replacement for ExoPlayer 2's MediaSource over android.media.MediaPlayer; not ExoPlayer.
 * A source is the item to play plus how to open it.
 */
public interface MediaSource {
    MediaItem getMediaItem();

    DataSource getDataSource();

    /** Identifies a period of the timeline; the app's merged classes only ask whether it is an ad. */
    final class MediaPeriodId {
        /** Ad group index, or -1 for content. */
        public final int adGroupIndex;

        public MediaPeriodId(int adGroupIndex) {
            this.adGroupIndex = adGroupIndex;
        }

        public boolean isAd() {
            return adGroupIndex != -1;
        }
    }
}
