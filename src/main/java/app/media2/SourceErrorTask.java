/*
 * A Runnable that holds an error event's data and, when run, passes holder's OooO00o and OooO0O0,
 * the LoadEventInfo, the MediaLoadData, the IOException and the retry flag to mediaSource.OooOOo0.
 * All the values are fixed at construction, so the call can be posted and run later with exactly
 * these arguments.
 */
package app.media2;

import java.io.IOException;

import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class SourceErrorTask implements Runnable {
    public final com.google.android.exoplayer2.source.OooOOO_2.OooO00o_2 holder;
    public final com.google.android.exoplayer2.source.OooOOO_2 mediaSource;
    public final LoadEventInfo callback;
    public final MediaLoadData extra;
    public final IOException error;
    public final boolean retry;

    public SourceErrorTask(com.google.android.exoplayer2.source.OooOOO_2.OooO00o_2 holder, com.google.android.exoplayer2.source.OooOOO_2 mediaSource, LoadEventInfo callback, MediaLoadData extra, IOException error, boolean retry) {
        this.holder = holder;
        this.mediaSource = mediaSource;
        this.callback = callback;
        this.extra = extra;
        this.error = error;
        this.retry = retry;
    }

    /**
     * Holder's two fields are read here when the task runs, not when it is created.
     */
    public final void run() {
        mediaSource.OooOOo0(holder.OooO00o, holder.OooO0O0, callback, extra, error, retry);
    }
}
