/*
 * A single class serves as several unrelated callbacks: it acts as a consumer, a mapping function,
 * a web-view title listener, a database listener, a no-argument action and an SDK-version
 * extractor. The int chosen at construction decides which body `apply` and `accept` run, and the
 * shared static instances fix that int at 0, 1, 4, 5 or 6. `extract` reports the app's minimum SDK
 * level as text. `onReceivedTitle` and `call` only read a static value into a local and discard
 * it.
 */
package com.applovin.exoplayer2.d;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.webkit.WebView;

import com.github.dranorix.activity.BrowserActivity;
import com.github.dranorix.route.browser.UserWebView;
import com.google.android.exoplayer2.drm.OooO0O0_2;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import io.bidmachine.Function;

import app.events.Callbacks;

import com.google.android.exoplayer2.util.Consumer;

import logging.LogTag;


public final class OooO0OO_2 implements com.applovin.exoplayer2.l.h, UserWebView.OnReceivedTitle, Callbacks.DbListener,
        Consumer, Action0, Function, version.VersionComponent.VersionExtractor {
    /**
     * Shared instances: the one with type 0 makes `accept` call `a()`, while types 1, 4, 5 and 6
     * all fall to the default branch of both switches.
     */
    public static final OooO0OO_2 OooO0oo = new OooO0OO_2(0);
    public static final OooO0OO_2 OooO = new OooO0OO_2(1);
    public static final OooO0OO_2 OooOO0 = new OooO0OO_2(4);
    public static final OooO0OO_2 OooOO0O = new OooO0OO_2(5);
    public static final OooO0OO_2 OooOO0o = new OooO0OO_2(6);
    // Selects which of the shared callback bodies this instance runs.
    public final int OooO0oO;

    public OooO0OO_2(int type) {
        OooO0oO = type;
    }

    @Override
    public final String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // Yields an empty string when no ApplicationInfo is returned; otherwise, for example, a
        // minSdkVersion of 21 becomes "21".
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final Object apply(Object obj) {
        switch (OooO0oO) {
            // Only instances built with type 2 through the public constructor reach the cursor
            // branch, because no shared instance uses 2.
            case 2:
                {
                    Cursor cursor = (Cursor) obj;
                    LogTag logTag = Callbacks.LOG_TAG;
                    // Advances the cursor one row and reads column 0, so a fresh cursor holding 42
                    // yields 42L, and an empty cursor yields 0L.
                    return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
                }
            default:
                // A null argument throws NullPointerException here.
                return obj.toString();
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        int defaultCode = BrowserActivity.defaultCode;
    }

    @Override
    public final void accept(Object obj) {
        switch (OooO0oO) {
            // Type 0 expects a `g.a_2`, and every other type expects an `OooO0O0_2.OooO00o_2`; a
            // mismatch throws ClassCastException.
            case 0:
                ((g.a_2) obj).a();
                return;
            default:
                ((OooO0O0_2.OooO00o_2) obj).OooO0OO();
                return;
        }
    }

    @Override
    public final void call() {
        CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
    }
}
