/*
 * A Runnable that keeps a holder, a media source and one MediaLoadData. When run, it passes
 * holder's OooO00o and OooO0O0 plus that data to mediaSource.OooOo0o.
 */
package app.media2;

import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class SourceReleaseTask implements Runnable {
    public final com.google.android.exoplayer2.source.OooOOO_2.OooO00o_2 holder;
    public final com.google.android.exoplayer2.source.OooOOO_2 mediaSource;
    public final MediaLoadData callback;

    public SourceReleaseTask(com.google.android.exoplayer2.source.OooOOO_2.OooO00o_2 holder, com.google.android.exoplayer2.source.OooOOO_2 mediaSource, MediaLoadData callback) {
        this.holder = holder;
        this.mediaSource = mediaSource;
        this.callback = callback;
    }

    public final void run() {
        mediaSource.OooOo0o(holder.OooO00o, holder.OooO0O0, callback);
    }
}
