/*
 * Runs one deferred action on a held target, chosen by an integer kind. Kind 0 passes an
 * AdRendererContainer to its static helper. Kind 1 has a NativeCustom either load its next ad or
 * fetch its cached message. Any other kind tries to show a PermissionBottomDialog's rewarded ad,
 * reposting itself until the ad exists or is flagged absent.
 */
package com.renlarix.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.exoplayer2.a.o000O000_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.adplatform.nativead.NativeCustom;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import com.quarolor.fantasy.today.utils.sponsor.RewardAdMeta;

import app.tasks2.CrashlyticsReportCallback;


import ads.core.state.AdState;
import ads.core.state.AdPlatform;

import app.ads.cache.MessageCache;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
import app.ad.RewardedAdHelper;
import app.ad.AdSettings;

public final class AdActionRunnable implements Runnable {
    /**
     * Must be of the type its kind casts to, or run throws ClassCastException.
     */
    public final Object target;
    public final int kind;
    
    public AdActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The kind selects which deferred action runs on the target
        switch (kind) {
            case 0:
                AdRendererContainer.OooO00o((AdRendererContainer)target);
                break;
            case 1:
                NativeCustom c = (NativeCustom)target;
                Intrinsics.checkNotNull(c, StringLookup.decode(-233439948172517L));
                // With no ad id (null or empty), the loader requests a fresh ad; otherwise the
                // cached message for that id is fetched.
                if (TextUtils.isEmpty(c.getAdid())) {
                    StringLookup.decode(-233392703532261L);
                    final AdPlatform p = AdState.holder.get().platform;
                    if (p != null) {
                        p.isDebug();
                    }
                    c.getLoader().loadNextAd(c.getRequest());
                } else {
                    final CrashlyticsReportCallback cb = new CrashlyticsReportCallback(c);
                    // The same callback goes both into the wrapper and as the third argument, so
                    // both paths report to it.
                    MessageCache.store.fetch(c.getAdid(), new o000O000_2(c, cb, 2), cb);
                }
                break;
            default:
                PermissionBottomDialog c2 = (PermissionBottomDialog)target;
                Activity a = c2.request.activity;
                // A missing or destroyed activity skips everything, which also ends the retry
                // chain.
                if (a != null && !a.isDestroyed()) {
                    System.currentTimeMillis();
                    RewardAdMeta adMeta = c2.rewardAdMeta;
                    // Marked showable before the ad check, so a later load can show it.
                    adMeta.canShow = true;
                    if (adMeta.rewardedAd != null) {
                        RewardedAdHelper.tryShow(c2.request.activity, adMeta);
                    } else {
                        if (adMeta.noAd) {
                            ;
                        } else {
                            // Retries as kind 2, which falls to this branch. With an interval of 5
                            // s the delay is 5000 - 2000 = 3000 ms; at 2 s or less it floors at
                            // 100 ms.
                            App.postDelayed(new AdActionRunnable(c2, 2), Math.max(100L, AdSettings.getIntervalAt(1) * 1000L - 2000L));
                        }
                    }
                }
        }
    }
}
