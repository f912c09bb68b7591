/*
 * Relays AdColony banner view events for one BannerAdcolony: each event is logged, and click,
 * first show, close and load are passed on to the request's log callback when one is set. A fill
 * attaches the view back to its on-screen parent or gives it to the callback. A no-fill destroys
 * the banner and, if nothing was ever shown, returns the request to the loader through logEvent.
 * The shown flag on the banner limits the show report to one per banner.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.widget.OooO0O0_2;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import ads.stats.report.EventReporter;

import app.strings.Clocks;

public  final class BannerAdcolonyListener extends AdColonyAdViewListener {

    public final BannerAdcolony banner;

    public BannerAdcolonyListener(BannerAdcolony banner) {
        this.banner = banner;
    }

    @Override
    public final void onClicked(AdColonyAdView ad) {
        super.onClicked(ad);
        L.log(Clocks.formatValue(-39992428688985L));
        EventReporter.report(banner.activity, banner.senseName, Clocks.formatValue(-40078328034905L), PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
        if (banner.request.getLogCallback() != null) {
            banner.request.getLogCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);
        }
        try {
            // The follow-up task runs on the main looper 1.5 seconds (1500 ms) after the click;
            // the try only catches failures while scheduling it, not errors raised later inside
            // the task.
            new Handler(Looper.getMainLooper()).postDelayed(new OooO0O0_2(this, 4), 1500L);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onClosed(AdColonyAdView ad) {
        super.onClosed(ad);
        L.log(Clocks.formatValue(-40086917969497L));
        if (banner.request.getLogCallback() != null) {
            banner.request.getLogCallback().onAdClose(banner, banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override
    public final void onRequestFilled(AdColonyAdView ad) {
        L.log(Clocks.formatValue(-39584406795865L));

        ViewGroup parent = null;
        // A fill that arrives after the activity or the banner was destroyed is dropped, and the
        // view is destroyed as well so it is never attached anywhere.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            ad.destroy();
            banner.onDestroy();
            L.log(Clocks.formatValue(-39678896076377L));
            return;
        }
        if (ad != null && ad.getParent() != null) {
            parent = (ViewGroup) ad.getParent();
            parent.removeView(ad);
        }
        // Re-attach to a parent still on screen, otherwise hand the view to the callback.
        final ViewGroup finalParent = parent;
        if (finalParent != null && finalParent.isAttachedToWindow()) {
            finalParent.addView(ad);
        } else {
            if (banner.request.getLogCallback() != null) {
                banner.request.getLogCallback().onAdLoadWithAdid(banner, ad, banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }


    @Override
    public final void onRequestNotFilled(AdColonyZone zone) {
        super.onRequestNotFilled(zone);
        L.log(Clocks.formatValue(-39760500455001L));
        // The banner is torn down before the fallback, so the loader receives the request after
        // this slot has already run its onDestroy.
        banner.onDestroy();
        if (!banner.shown) {
            try {
                banner.loader.logEvent(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public final void onShow(AdColonyAdView ad) {
        super.onShow(ad);
        L.log(Clocks.formatValue(-39859284702809L));
        // A show on a destroyed activity returns before the flag is set, so a later show on a live
        // activity can still be reported once.
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + Clocks.formatValue(-39953773983321L));
            return;
        }
        if (!banner.shown) {
            banner.shown = true;
            EventReporter.report(banner.activity, banner.senseName, Clocks.formatValue(-39983838754393L), PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
            if (banner.request.getLogCallback() != null) {
                banner.request.getLogCallback().onAdShow(banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }


}
