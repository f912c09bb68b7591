package com.google.android.exoplayer2.source;

/** Replacement for ExoPlayer 2's Oooo0_2 over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use. */
public interface Oooo0_2 {
    /** A held reference to a shared resource; release() gives it back. */
    interface Reference {
        void release();
    }

    /** What a span of samples shares: the resource reference it holds. */
    class OooO0O0_2 {
        public final Reference OooO0O0;

        public OooO0O0_2(Reference reference) {
            this.OooO0O0 = reference;
        }
    }
}
