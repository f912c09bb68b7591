package com.google.android.exoplayer2;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's PlaylistTimeline: the timelines of a playlist's
 * items joined one after another.
 */
public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public int OooOOOo() {
        int count = 0;
        for (Timeline timeline : timelines) {
            count += timeline.OooOOOo();
        }
        return count;
    }

    @Override
    public int OooO() {
        int count = 0;
        for (Timeline timeline : timelines) {
            count += timeline.OooO();
        }
        return count;
    }

    @Override
    public OooO0O0_2 OooO0oO(int periodIndex, OooO0O0_2 period, boolean setIds) {
        for (Timeline timeline : timelines) {
            if (periodIndex < timeline.OooO()) {
                return timeline.OooO0oO(periodIndex, period, setIds);
            }
            periodIndex -= timeline.OooO();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int OooO0O0(Object uid) {
        int offset = 0;
        for (Timeline timeline : timelines) {
            int index = timeline.OooO0O0(uid);
            if (index != -1) {
                return offset + index;
            }
            offset += timeline.OooO();
        }
        return -1;
    }

    @Override
    public OooO0OO_2 OooOOOO(int windowIndex, OooO0OO_2 window, long defaultPositionProjectionUs) {
        for (Timeline timeline : timelines) {
            if (windowIndex < timeline.OooOOOo()) {
                return timeline.OooOOOO(windowIndex, window, defaultPositionProjectionUs);
            }
            windowIndex -= timeline.OooOOOo();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object OooOOO0(int periodIndex) {
        for (Timeline timeline : timelines) {
            if (periodIndex < timeline.OooO()) {
                return timeline.OooOOO0(periodIndex);
            }
            periodIndex -= timeline.OooO();
        }
        throw new IndexOutOfBoundsException();
    }
}
