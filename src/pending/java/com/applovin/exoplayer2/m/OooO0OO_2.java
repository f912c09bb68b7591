/*
 * Runs one of three deferred actions on two stored objects, chosen by the kind fixed at
 * construction. Kind 0 delegates to n.a_2.OooO0Oo, kind 1 reports a video codec error, and the
 * rest go to o00000O0_2.OooOo00.
 */
package com.applovin.exoplayer2.m;

import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal;
import io.bidmachine.media3.exoplayer.o00000O0_2;

import favorite.FavoriteAnimationEndListener;

import video.VideoEventListener;

public final class OooO0OO_2 implements Runnable {
    public final Object OooO0oo;
    public final Object OooO;
    public final int OooO0oO;

    public OooO0OO_2(Object first, Object second, int kind) {
        this.OooO0oO = kind;
        this.OooO0oo = first;
        this.OooO = second;
    }

    @Override
    public void run() {
        // The kind chosen at construction selects the action.
        switch (OooO0oO) {
            case 0:
                n.a_2.OooO0Oo((n.a_2) OooO0oo, (com.applovin.exoplayer2.c.e) OooO);
                return;
            case 1:
                VideoEventListener.EventDispatcher eventWithException = (VideoEventListener.EventDispatcher) OooO0oo;
                Exception exception = (Exception) OooO;
                // The stored exception goes directly to the dispatcher's listener; the kind 1
                // branch does nothing else.
                VideoEventListener eventListener = eventWithException.eventListener;
                int i = FavoriteAnimationEndListener.INITIAL_VALUE;
                eventListener.onVideoCodecError(exception);
                return;
            default:
                // Every kind other than 0 and 1 ends here. A wrong object type throws
                // ClassCastException.
                o00000O0_2.OooOo00((o00000O0_2) OooO0oo,
                        (ExoPlayerImplInternal.PlaybackInfoUpdate) OooO);
                return;
        }
    }
}
