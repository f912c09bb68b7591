/*
 * Handles InMobi native ad events for one NativeInmobi and decides whether a loaded ad is shown,
 * which layout it uses and what is reported. A successful load is dropped if the activity is
 * destroyed, the wrapper was destroyed or the timeout has already fired. Otherwise a view is
 * built, the timeout is cancelled and the view goes to the request's log callback. Impressions and
 * clicks are reported with the layout type appended to the platform type, and a click also posts a
 * BroadcastRunnable 1.5 seconds later. A load failure frees the ad and passes the request to the
 * loader unless the load has timed out.
 */
package com.quarolor.fantasy.today.statistics.platform.nativead;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.L;

import java.util.Random;

import app.ads.loader.BroadcastRunnable;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class NativeInmobiEventListener extends NativeAdEventListener{
    
    public final NativeInmobi inmobi;
    
    public NativeInmobiEventListener(NativeInmobi nativeInmobi) {
        super();
        this.inmobi = nativeInmobi;
    }
    
    public final void onAdClicked(@NonNull InMobiNative inMobiBanner) {
        super.onAdClicked(inMobiBanner);
        L.log(LabelFormatter.formatValue(-30247147894361L));
        // The platform type sent is the type name, a label and layoutType joined together. A click
        // before any layout has been chosen would carry -1.
        EventReporter.report(this.inmobi.activity, this.inmobi.senseName, LabelFormatter.formatValue(-30324457305689L), PlatformName.getName(this.inmobi.adsStatus.name), PlatformType.getName(this.inmobi.adsStatus.type) + LabelFormatter.formatValue(-30333047240281L) + this.inmobi.layoutType, this.inmobi.adid);
        if (this.inmobi.request.getLogCallback() != null) {
            this.inmobi.request.getLogCallback().onAdClicked(this.inmobi.adsStatus, this.inmobi.senseName, this.inmobi.adid);
        }
        try {
            // Posted on the main looper 1500 ms after the click; any exception while posting is
            // printed and ignored.
            new Handler(Looper.getMainLooper()).postDelayed(new BroadcastRunnable(this, 2), 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onAdFullScreenDisplayed(@NonNull InMobiNative inMobiBanner) {
        super.onAdFullScreenDisplayed(inMobiBanner);
        L.log(LabelFormatter.formatValue(-29899255543385L));
    }

    public final void onAdFullScreenDismissed(@NonNull InMobiNative inMobiBanner) {
        super.onAdFullScreenDismissed(inMobiBanner);
        L.log(LabelFormatter.formatValue(-29525593388633L));
        // If the dismissal arrives after the activity is destroyed, only the activity class name
        // is logged and onAdClose is skipped.
        if (this.inmobi.activity.isDestroyed()) {
            L.log(this.inmobi.activity.getClass().getName() + LabelFormatter.formatValue(-29693097113177L));
        } else if (this.inmobi.request.getLogCallback() != null) {
            this.inmobi.request.getLogCallback().onAdClose(this.inmobi, this.inmobi.adsStatus, this.inmobi.senseName, this.inmobi.adid);
        }
    }

    public final void onAdFullScreenWillDisplay(@NonNull InMobiNative inMobiBanner) {
        super.onAdFullScreenWillDisplay(inMobiBanner);
        L.log(LabelFormatter.formatValue(-29723161884249L));
    }

    public final void onAdStatusChanged(@NonNull InMobiNative inMobiBanner) {
        super.onAdStatusChanged(inMobiBanner);
        L.log(LabelFormatter.formatValue(-30341637174873L));
    }

    public final void onUserWillLeaveApplication(@NonNull InMobiNative inMobiBanner) {
        super.onUserWillLeaveApplication(inMobiBanner);
        L.log(LabelFormatter.formatValue(-30066759267929L));
    }
    
    /**
     * The ad arrives as Object and is cast to InMobiNative for the superclass call, so any other
     * type throws ClassCastException here.
     */
    public final void onAdImpression(@NonNull Object nativeAd) {
        super.onAdImpression((InMobiNative)nativeAd);
        L.log(LabelFormatter.formatValue(-30483371095641L));
        if (this.inmobi.activity.isDestroyed()) {
            L.log(this.inmobi.activity.getClass().getName() + LabelFormatter.formatValue(-30612220114521L));
        } else {
            // Unlike the click report, this report takes its context from the loader rather than
            // the activity.
            EventReporter.report(this.inmobi.loader.getContext(), this.inmobi.senseName, LabelFormatter.formatValue(-30642284885593L), PlatformName.getName(this.inmobi.adsStatus.name), PlatformType.getName(this.inmobi.adsStatus.type) + LabelFormatter.formatValue(-30650874820185L) + this.inmobi.layoutType, this.inmobi.adid);
            if (this.inmobi.request.getLogCallback() != null) {
                this.inmobi.request.getLogCallback().onAdShow(this.inmobi.adsStatus, this.inmobi.senseName, this.inmobi.adid);
            }
        }
    }

    public final void onAdLoadSucceeded(@NonNull Object nativeAd, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdLoadSucceeded((InMobiNative)nativeAd, adMetaInfo);
        L.log(LabelFormatter.formatValue(-29237830579801L));
        // A success that arrives after a timeout, after destroy or after the activity closes frees
        // the ad instead of showing it. This check is where the timedOut and destroyed flags take
        // effect.
        if (this.inmobi.activity.isDestroyed() || this.inmobi.destroyed || this.inmobi.timedOut) {
            this.inmobi.onDestroy();
            L.log(LabelFormatter.formatValue(-29323729925721L));
            return;
        }
        // Without a log callback no view is built, loadFinished stays false and the timeout keeps
        // running.
        if (this.inmobi.request.getLogCallback() != null) {
            View addView = new View(this.inmobi.loader.getContext());
            // layout type 0 is used for type-0 slots; otherwise fl_type_rate (out of 10) picks between 1 and 2
            if(inmobi.adsStatus.type==0){
                addView= NativeInmobi.createAdView(inmobi, (InMobiNative) nativeAd, 0);
                this.inmobi.layoutType =0;
            }else{
                // A rate of 0 or less always gives layout 2, and 10 or more always gives layout 1.
                // For example, a rate of 3 gives layout 1 when nextInt(10) returns 0 to 2, a
                // 3-in-10 chance.
                if (AppConfig.fl_type_rate <= 0) {
                    addView= NativeInmobi.createAdView(inmobi, (InMobiNative) nativeAd, 2);
                    inmobi.layoutType =2;
                } else if (AppConfig.fl_type_rate >= 10) {
                    addView=NativeInmobi.createAdView(inmobi, (InMobiNative) nativeAd, 1);
                    inmobi.layoutType =1;
                } else if (new Random().nextInt(10) < AppConfig.fl_type_rate) {
                    addView=NativeInmobi.createAdView(inmobi, (InMobiNative) nativeAd, 1);
                    this.inmobi.layoutType =1;
                } else {
                    addView=NativeInmobi.createAdView(inmobi, (InMobiNative) nativeAd, 2);
                    this.inmobi.layoutType =2;
                }
            }
            // These two steps run only after the view is built, so an exception while inflating
            // leaves the timeout running.
            this.inmobi.loadFinished = true;
            this.inmobi.cancelTimeout();
            // The tag comes from the wrapper's inMobiNative field, not from the nativeAd argument
            // of this callback.
            addView.setTag(this.inmobi.inMobiNative);
            this.inmobi.request.getLogCallback().onAdLoadWithAdid(this.inmobi, addView, this.inmobi.adsStatus, this.inmobi.senseName, this.inmobi.adid);
        }
    }

    public final void onAdLoadFailed(@NonNull Object nativeAd, @NonNull InMobiAdRequestStatus status) {
        super.onAdLoadFailed((InMobiNative)nativeAd, status);
        L.log(LabelFormatter.formatValue(-29396744369753L));
        // Destroying the wrapper first also cancels its timeout.
        this.inmobi.onDestroy();
        // After a timeout the loader is not called from here, so a late failure does not pass the
        // request to logEvent.
        if (!this.inmobi.timedOut) {
            try {
                this.inmobi.loader.logEvent(this.inmobi.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
