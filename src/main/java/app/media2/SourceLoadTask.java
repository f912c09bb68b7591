/*
 * A Runnable that stores a holder, a media source, a LoadEventInfo and a MediaLoadData. When run,
 * it hands holder's OooO00o and OooO0O0 with the two event objects to mediaSource.OooOOo.
 */
package app.media2;

import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class SourceLoadTask implements Runnable {
    public final com.google.android.exoplayer2.source.OooOOO_2.OooO00o_2 holder;
    public final com.google.android.exoplayer2.source.OooOOO_2 mediaSource;
    public final LoadEventInfo callback;
    public final MediaLoadData extra;

    public SourceLoadTask(com.google.android.exoplayer2.source.OooOOO_2.OooO00o_2 holder, com.google.android.exoplayer2.source.OooOOO_2 mediaSource, LoadEventInfo callback, MediaLoadData extra) {
        this.holder = holder;
        this.mediaSource = mediaSource;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Holder's fields are read at run time rather than at construction.
     */
    public final void run() {
        mediaSource.OooOOo(holder.OooO00o, holder.OooO0O0, callback, extra);
    }
}
