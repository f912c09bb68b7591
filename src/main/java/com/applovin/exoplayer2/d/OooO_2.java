/*
 * Three shared instances with no state behave identically and serve as several callbacks.
 * `extract` returns the app's target SDK level as text, or an empty string when no ApplicationInfo
 * is available. `accept` calls `c()` on a `g.a_2`. `apply` never returns a value: it always
 * throws, turning any Throwable it receives into a database-open timeout. `invoke` and `call` only
 * cast or read a value and discard it.
 */
package com.applovin.exoplayer2.d;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import app.events.Callbacks;

import com.google.android.exoplayer2.util.FlagSet;

import com.google.android.exoplayer2.util.ListenerSet;

import logging.LogTag;


public final class OooO_2 implements com.applovin.exoplayer2.l.h, Callbacks.DbListener, ListenerSet.IterationFinishedEvent, version.VersionComponent.VersionExtractor,
        Action0 {
    public static final OooO_2 OooO0oO = new OooO_2();
    public static final OooO_2 OooO0oo = new OooO_2();
    public static final OooO_2 OooO = new OooO_2();

    @Override
    public final String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void invoke(Object obj, FlagSet event2) {
        // Casting still throws ClassCastException if the listener is not an AnalyticsListener; the
        // event flags are ignored.
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    @Override
    public final void accept(Object obj) {
        ((g.a_2) obj).c();
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        LogTag logTag = Callbacks.LOG_TAG;
        // The incoming Throwable becomes the cause, so callers see the timeout message with the
        // underlying failure chained beneath it.
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }

    @Override
    public final void call() {
        int defaultCode = PreviewActivity.DEFAULT_INDEX;
    }
}
