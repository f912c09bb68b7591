/*
 * Turns Mintegral banner callbacks for one BannerMintegral into logs, analytics events and calls
 * on the request's log callback. A successful load places the view the same way as the MAX
 * listener, reusing an attached parent or wrapping it in a sized LinearLayout, but records no
 * timing. The banner's impressionLogged flag limits impressions to one report, and a failed load
 * destroys the banner and may log through the loader.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import app.ads.loader.SdkInitTask;

import ads.stats.report.EventReporter;

import static app.strings.LabelFormatter.f;

public final class MintegralBannerListener implements BannerAdListener {
    public final BannerMintegral banner;

    public MintegralBannerListener(BannerMintegral banner) {
        this.banner = banner;
    }

    @Override
    public final void closeFullScreen(MBridgeIds ids) {
        L.log(f(-41203609466457L));
    }

    @Override
    public final void onClick(MBridgeIds ids) {
        L.log(f(-40838537246297L));
        // The click report uses banner.activity as the context and the platform name alone, with
        // no network name.
        EventReporter.report(banner.activity, banner.senseName,
                f(-40928731559513L),
                PlatformName.getName(banner.adsStatus.name),
                PlatformType.getName(banner.adsStatus.type),
                banner.adid);

        if (banner.request.getLogCallback() != null)
            banner.request.getLogCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);
        // After the click callbacks, an SdkInitTask holding this listener and the code 5 is posted
        // to the main looper 1.5 seconds later. Errors are printed, not thrown.
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new SdkInitTask(this, 5), 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCloseBanner(MBridgeIds ids) {
        L.log(f(-41349638354521L));
        // Unlike the MAX onAdHidden, this close callback runs without checking for a destroyed
        // activity.
        if (banner.request.getLogCallback() != null)
            banner.request.getLogCallback().onAdClose(banner, banner.adsStatus, banner.senseName, banner.adid);
    }

    @Override
    public final void onLeaveApp(MBridgeIds ids) {
        L.log(f(-40937321494105L));
    }

    @Override
    public final void onLoadFailed(MBridgeIds ids, String reason) {
        L.log(f(-40404745549401L) + reason);
        // Teardown comes first. logEvent runs only when no impression was recorded, and its errors
        // are printed.
        banner.onDestroy();
        if (!banner.impressionLogged)
            try {
                banner.loader.logEvent(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds ids) {
        L.log(f(-40516414699097L));
        // A load that arrives after the activity or banner is destroyed releases the view instead
        // of showing it.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(f(-40615198946905L));
            return;
        }

        ViewGroup rootManager = null;

        // Detach before re-adding, because a view may have only one parent.
        if (banner.bannerView.getParent() != null) {
            rootManager = (ViewGroup) banner.bannerView.getParent();
            rootManager.removeView(banner.bannerView);
        }
        if (rootManager != null && rootManager.isAttachedToWindow()) {
            rootManager.addView(banner.bannerView);
        } else {
            // Same sizing as the MAX listener: 320x50 dp for a large banner, 300x250 dp otherwise.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isLargeBanner() ? 320 : 300, banner.activity.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isLargeBanner() ? 50 : 250, banner.activity.getResources().getDisplayMetrics());
            LinearLayout layout = new LinearLayout(banner.loader.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.addView(banner.bannerView);
            layout.setTag(banner.bannerView);
            if (banner.request.getLogCallback() != null)
                banner.request.getLogCallback().onAdLoadWithAdid(banner, layout, banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override
    public final void onLogImpression(MBridgeIds ids) {
        L.log(f(-40701098292825L));
        // Impressions that arrive after the activity is destroyed are dropped and do not set the
        // flag.
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + f(-40799882540633L));
            return;
        }

        // The flag is set before reporting, so repeated impression callbacks produce one report
        // and one onAdShow.
        if (!banner.impressionLogged) {
            banner.impressionLogged = true;
            EventReporter.report(banner.activity, banner.senseName,
                    f(-40829947311705L),
                    PlatformName.getName(banner.adsStatus.name),
                    PlatformType.getName(banner.adsStatus.type),
                    banner.adid);
            if (banner.request.getLogCallback() != null)
                banner.request.getLogCallback().onAdShow(banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override
    public final void showFullScreen(MBridgeIds ids) {
        L.log(f(-41061875545689L));
    }
}
