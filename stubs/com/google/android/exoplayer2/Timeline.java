package com.google.android.exoplayer2;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's Timeline: the windows and periods of what is
 * playing. Only the counts are kept here; a timeline with no windows is empty. The shrunk-name
 * members are those SinglePeriodTimeline implements.
 */
public abstract class Timeline {
    public final boolean isEmpty() {
        return OooOOOo() == 0;
    }

    /** Window count. */
    public abstract int OooOOOo();

    /** Period count. */
    public abstract int OooO();

    /** Fills and returns the period at the index. */
    public abstract OooO0O0_2 OooO0oO(int periodIndex, OooO0O0_2 period, boolean setIds);

    /** Index of the period with this uid, or -1. */
    public abstract int OooO0O0(Object uid);

    /** Fills and returns the window at the index. */
    public abstract OooO0OO_2 OooOOOO(int windowIndex, OooO0OO_2 window, long defaultPositionProjectionUs);

    /** Uid of the period at the index. */
    public abstract Object OooOOO0(int periodIndex);

    /** A period: id, uid, window index, duration, position in window, ad state, placeholder flag. */
    public static final class OooO0O0_2 {
        public Object OooO00o;
        public Object OooO0O0;
        public int OooO0OO;
        public long OooO0Oo;
        public long OooO0o0;
        public boolean OooO0o;
        public Object OooO0oO;
    }

    /** A window; OooO0Oo sets all its fields at once. */
    public static final class OooO0OO_2 {
        public MediaItem mediaItem;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public MediaItem.OooOO0_2 liveConfiguration;
        public long defaultPositionUs;
        public long durationUs;
        public long positionInFirstPeriodUs;

        public OooO0OO_2 OooO0Oo(MediaItem mediaItem, Object manifest, long presentationStartTimeMs,
                long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable,
                boolean isDynamic, MediaItem.OooOO0_2 liveConfiguration, long defaultPositionUs,
                long durationUs, long positionInFirstPeriodUs) {
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }
    }
}
