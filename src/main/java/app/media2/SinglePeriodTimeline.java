/*
 * A Timeline subclass describing one window and one period that share a duration, built from a
 * single MediaItem. Two overrides return the constant 1, the single period's uid is the shared
 * PERIOD_UID object, and the fill methods write fixed values into the caller's period or window
 * object and return that same object.
 */
package app.media2;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.Objects;

import com.google.android.exoplayer2.util.Assertions;

public final class SinglePeriodTimeline extends Timeline {

    /**
     * Shared uid for the single period. OooO0O0 maps it to 0 and any other object to -1.
     */
    public static final Object PERIOD_UID = new Object();

    public final long periodDurationUs;
    public final long windowDurationUs;
    public final boolean isSeekable;
    private final boolean isDynamic;
    @Nullable
    public final MediaItem.OooOO0_2 liveConfiguration;
    @Nullable
    public final MediaItem mediaItem;

    static {
        MediaItem.OooO0OO_2 builder = new MediaItem.OooO0OO_2();
        builder.OooO00o = "SinglePeriodTimeline";
        builder.OooO0O0 = Uri.EMPTY;
        builder.OooO00o();
    }

    public SinglePeriodTimeline(
            long durationUs, boolean isSeekable, boolean isDynamic, MediaItem mediaItem) {
        // liveConfiguration is read from mediaItem before the requireNonNull below. A null
        // mediaItem with isDynamic true therefore fails on this line.
        liveConfiguration = isDynamic ? mediaItem.OooO0OO : null;
        periodDurationUs = durationUs;
        // The window and the period both use the one durationUs argument.
        windowDurationUs = durationUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        Objects.requireNonNull(mediaItem);
        this.mediaItem = mediaItem;
    }

    @Override
    public int OooOOOo() {
        return 1;
    }

    @Override
    public int OooO() {
        return 1;
    }

    @Override
    public OooO0O0_2 OooO0oO(
            int periodIndex, OooO0O0_2 period, boolean setIds) {
        // Only index 0 passes. checkIndex throws IndexOutOfBoundsException for any other value.
        Assertions.checkIndex(periodIndex, 1);
        // With setIds false, the period is filled with a null uid instead of PERIOD_UID.
        Object id = setIds ? PERIOD_UID : null;
        period.OooO00o = null;
        period.OooO0O0 = id;
        period.OooO0OO = 0;
        period.OooO0Oo = periodDurationUs;
        period.OooO0o0 = 0L;
        period.OooO0oO = AdPlaybackState.OooO0oO;
        period.OooO0o = false;
        return period;
    }

    @Override
    public int OooO0O0(Object uid) {
        return PERIOD_UID.equals(uid) ? 0 : -1;
    }

    @Override
    public OooO0OO_2 OooOOOO(
            int windowIndex, OooO0OO_2 window, long defaultPositionProjectionUs) {
        Assertions.checkIndex(windowIndex, 1);
        // Passes the constructor's isSeekable, isDynamic and liveConfiguration values, along with
        // windowDurationUs, into the caller's window.
        window.OooO0Oo(mediaItem, null, -9223372036854775807L, -9223372036854775807L,
                -9223372036854775807L, isSeekable, isDynamic, liveConfiguration, 0L, windowDurationUs, 0L);
        return window;
    }

    @Override
    public Object OooOOO0(int periodIndex) {
        Assertions.checkIndex(periodIndex, 1);
        return PERIOD_UID;
    }

}
