/*
 * Wraps one target object behind five listener interfaces, so one class can act as a player event,
 * a no-argument action, a cache progress listener and a database reset listener. Only invoke reads
 * kind. With kind 0, it forwards the suppression reason of a PlaybackInfo to a
 * Player.EventListener. With any other value, it hands a SimpleBasePlayer.State and the listener
 * to SimpleBasePlayer.OooOoo0. The other methods cast target to their own fixed types, so each
 * instance must be built with the target its interface expects.
 */
package com.google.android.exoplayer2;

import android.app.Application;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.datasource.cache.CacheWriter;
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;

public final class CallbackAdapter2 implements com.google.android.exoplayer2.util.ListenerSet.Event, Action0, ListenerSet.Event, CacheWriter.ProgressListener, OnDatabaseResetListener {
    public final int kind;
    public final Object target;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                ((Player.EventListener) obj).onPlaybackSuppressionReasonChanged(playbackInfo.playbackSuppressionReason);
                return;
            // Any non-zero kind assumes a SimpleBasePlayer.State target and a media3
            // Player.Listener argument, and a mismatched pair fails at the cast.
            default:
                SimpleBasePlayer.OooOoo0((SimpleBasePlayer.State) this.target, (io.bidmachine.media3.common.Player.Listener) obj);
                return;
        }
    }

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void call() {
        Action0 callback = (Action0) this.target;
        int i = PlayActivity.ZERO;
        // A null wrapped callback is skipped, so an instance built with a null target acts as a
        // no-op here.
        if (callback != null) {
            callback.call();
        }
    }

    @Override
    public final void onDatabaseReset() {
        // The target must be an Application, or this cast throws ClassCastException before
        // HyBid.OooO0O0 is reached.
        HyBid.OooO0O0((Application) this.target);
    }

    @Override
    public final void onProgress(long j, long j2, long j3) {
        // The three progress values are passed on unchanged and in order, with the target
        // downloader first.
        ProgressiveDownloader.OooO00o((ProgressiveDownloader) this.target, j, j2, j3);
    }
}
