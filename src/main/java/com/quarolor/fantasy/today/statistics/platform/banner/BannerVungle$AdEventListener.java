/*
 * Receives Vungle banner callbacks for one BannerVungle and turns them into analytics reports and
 * calls on the request's log callback. All state lives in the held banner's public fields, so the
 * listener and the banner share the impressed flag, the bannerView and the destroyed state. A load
 * or play failure destroys the banner and hands the request back to its loader only while no
 * impression has been counted. A successful load either reattaches the view to its old,
 * still-attached parent or wraps it in a new sized container passed to the callback.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

import ads.renlarix.banner.EventTaskRunnable;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class BannerVungle$AdEventListener implements BannerAdListener {

    public final BannerVungle banner;

    public BannerVungle$AdEventListener(BannerVungle banner) {
        this.banner = banner;
    }

    @Override public final void onAdClicked(@NonNull BaseAd baseAd) {
        L.log(LabelFormatter.decode(-42127027435097L));
        EventReporter.report(banner.activity, banner.senseName, LabelFormatter.decode(-42204336846425L),
                PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
        if (banner.request.getLogCallback() != null) {
            banner.request.getLogCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);
        }

        try {
            // The task is posted to the main looper to run 1500 ms after the click; an exception
            // while building or posting it is printed and not rethrown.
            new Handler(Looper.getMainLooper()).postDelayed(new EventTaskRunnable(this, 0), 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public final void onAdEnd(@NonNull BaseAd baseAd) {
        L.log(LabelFormatter.decode(-41972408612441L) + baseAd.getPlacementId());
        if (banner.request.getLogCallback() != null) {
            banner.request.getLogCallback().onAdClose(banner, banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override public final void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
        L.log(LabelFormatter.decode(-42363250636377L) + adError.getLocalizedMessage());
        adError.printStackTrace();
        // The banner is torn down before the fallback, so its view is finished and unhooked from
        // this listener either way.
        banner.onDestroy();
        // Once an impression has been counted, a failure no longer hands the request back to the
        // loader.
        if (!banner.impressed) {
            try {
                banner.loader.logEvent(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override public final void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
        L.log(LabelFormatter.decode(-42462034884185L) + adError.getLocalizedMessage());
        adError.printStackTrace();
        banner.onDestroy();
        if (!banner.impressed) {
            try {
                banner.loader.logEvent(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override public final void onAdImpression(@NonNull BaseAd baseAd) {
        L.log(LabelFormatter.decode(-41843559593561L) + baseAd.getPlacementId());
        // Returning here leaves impressed false, so a later failure callback can still hand the
        // request to the loader.
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + LabelFormatter.decode(-41933753906777L));
            return;
        }
        // Only the first impression is reported
        if (!banner.impressed) {
            banner.impressed = true;
            EventReporter.report(banner.activity, banner.senseName, LabelFormatter.decode(-41963818677849L),
                    PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
            if (banner.request.getLogCallback() != null) {
                banner.request.getLogCallback().onAdShow(banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }

    @Override public final void onAdLeftApplication(@NonNull BaseAd baseAd) {
        L.log(LabelFormatter.decode(-42212926781017L));
    }

    @Override public final void onAdLoaded(@NonNull BaseAd baseAd) {
        L.log(LabelFormatter.decode(-41577271621209L));
        // A load that finishes after the activity or the banner was destroyed is discarded and the
        // view released.
        if (banner.activity.isDestroyed() || banner.isDestroy()) {
            banner.onDestroy();
            L.log(LabelFormatter.decode(-41663170967129L));
        } else {
            ViewGroup vTemp = null;
            // The view is detached first because an Android view can have only one parent; vTemp
            // remembers where it was.
            if (banner.bannerView != null && banner.bannerView.getParent() != null) {
                vTemp = (ViewGroup) banner.bannerView.getParent();
                vTemp.removeView(banner.bannerView);
            }
            // The old parent is reused only while it is still attached to a window; otherwise, or
            // on a first load, a fresh container is built.
            if (vTemp == null || !vTemp.isAttachedToWindow()) {
                // Wrap the banner in a fixed-size container and hand it to the callback
                int width =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isLargeBanner() ? 320 : 300,
                                banner.activity.getResources().getDisplayMetrics());
                // Type 1 gives a 320 by 50 dp box and any other type 300 by 250 dp; applyDimension
                // scales dp by screen density and the cast truncates, so at density 2.0 the type 1
                // box is 640 by 100 px.
                int height =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isLargeBanner() ? 50 : 250,
                                banner.activity.getResources().getDisplayMetrics());
                LinearLayout layout = new LinearLayout(banner.loader.getContext());
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                layout.addView(banner.bannerView);
                layout.setTag(banner.bannerView);
                if (banner.request.getLogCallback() != null) {
                    banner.request.getLogCallback()
                            .onAdLoadWithAdid(banner, layout, banner.adsStatus, banner.senseName, banner.adid);
                }
            } else {
                // Re-adds the view to the same parent it was just removed from.
                vTemp.addView(banner.bannerView);
            }
        }
    }

    @Override public final void onAdStart(@NonNull BaseAd baseAd) {
        L.log(LabelFormatter.decode(-41736185411161L));
    }
}
