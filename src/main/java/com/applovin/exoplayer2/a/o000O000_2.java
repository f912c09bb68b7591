/*
 * Two captured objects and a kind back four callback roles. invoke routes by kind either to
 * a_2.Ooooo0o or to a single AnalyticsListener call. call(Object) attaches a received
 * PlatformMessage to a NativeCustom holder and starts a prefetch through the shared MessageCache
 * store. call() applies a wallpaper through a preview adapter unless its activity is destroyed.
 * Each role casts the captures to its own types, so an instance must be built with objects that
 * fit the one role it serves.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;
import com.quarolor.fantasy.today.adplatform.nativead.NativeCustom;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import com.google.android.exoplayer2.util.ListenerSet;

import app.ads.cache.MessageCache;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
import ads.listener.NativeAdBinder;

public final class o000O000_2 implements p.a_2, ListenerSet.Event, Action1, Action0 {

    public final int OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public o000O000_2(Object first, Object second, int kind) {
        this.OooO0oO = kind;
        this.OooO0oo = first;
        this.OooO = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.OooO0oO) {
            case 0:
                // The first capture is read as b.a_2 and the second as m, the same fields that the
                // other roles read as different types.
                a_2.Ooooo0o((b.a_2) this.OooO0oo, (m) this.OooO, (b) obj);
                return;
            default:
                ((AnalyticsListener) obj).OoooO00();
                return;
        }
    }

    @Override
    public final void call(Object obj) {
        NativeCustom nativeCustom = (NativeCustom)
                this.OooO0oo;
        Action1 action1 = (Action1) this.OooO;
        PlatformMessage platformMessage = (PlatformMessage) obj;
        // Both captures are null-checked before any field is set, so a null holder or action
        // throws and leaves the holder unchanged.
        Intrinsics.checkNotNullParameter(
                nativeCustom, StringLookup
                        .lookup(-233564502224101L));
        Intrinsics.checkNotNullParameter(
                action1,
                StringLookup.lookup(-233534437453029L));
        // This assignment runs before the message's own null check below, so a null message
        // replaces the holder's previous one before the call throws.
        nativeCustom.platformMessage = platformMessage;
        MessageCache.MessageStore messageStore = MessageCache.store;
        Intrinsics.checkNotNullExpressionValue(
                platformMessage,
                StringLookup.lookup(-233508667649253L));
        // The prefetch receives a new NativeAdBinder built with 0 around the holder, plus the
        // caller's action passed through as the final argument.
        messageStore.prefetch(platformMessage, new NativeAdBinder(nativeCustom, 0),
                action1);
    }

    @Override
    public final void call() {
        VideoPreviewActivity.VideoPreviewAdapter videoPreviewAdapter = (VideoPreviewActivity.VideoPreviewAdapter)
                this.OooO0oo;
        WallPaper wallPaper = (WallPaper) this.OooO;
        BaseActivity baseActivity =
                videoPreviewAdapter.activity;
        String str =
                VideoPreviewActivity.videoFileName;
        // Skips applying when the adapter's activity reports destroyed, so a callback that arrives
        // after the screen closes does nothing.
        if (!baseActivity.isActivityDestroyed()) {
            videoPreviewAdapter.applyWallpaper(videoPreviewAdapter.activity, wallPaper);
        }
    }
}
