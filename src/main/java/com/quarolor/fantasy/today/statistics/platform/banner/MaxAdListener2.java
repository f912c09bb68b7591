/*
 * Turns AppLovin MAX banner callbacks for one BannerMax into logs, analytics events and calls on
 * the request's log callback. On success it saves a load-time bucket, then either puts the view
 * back into its attached parent or wraps it in a sized LinearLayout passed to onAdLoadWithAdid. On
 * failure it tears the banner down and may log through the loader. The shared state is the
 * banner's fields adView, loadStartTime, skipEventLog and destroyed, and loadStartTime must be set
 * before onAdLoaded for the duration to mean anything.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import ads.stats.report.EventReporter;

import static app.strings.LabelFormatter.f;

public final class MaxAdListener2 implements MaxAdViewAdListener {
    /**
     * The owning banner; every callback reads or changes its fields.
     */
    public final BannerMax banner;

    public MaxAdListener2(BannerMax banner) {
        this.banner = banner;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Display failures are only logged, with no teardown and no callback.
        L.log(f(-45352547874393L) + error.getMessage());
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        L.log(f(-45189339117145L));
        // The platform string in the click report joins the platform name with the MAX network
        // that served the ad.
        EventReporter.report(banner.loader.getContext(), banner.senseName,
                f(-45253763626585L),
                PlatformName.getName(banner.adsStatus.name) + f(-45262353561177L) + ad.getNetworkName(),
                PlatformType.getName(banner.adsStatus.type),
                banner.adid);
        // The log callback is optional, so every use checks it for null first.
        if (banner.request.getLogCallback() != null)
            banner.request.getLogCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        L.log(f(-45060490098265L));
        // When the activity is already destroyed, the close callback is skipped, so no dead screen
        // receives the banner.
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + f(-45159274346073L));
            return;
        }
        if (banner.request.getLogCallback() != null)
            banner.request.getLogCallback().onAdClose(banner, banner.adsStatus, banner.senseName, banner.adid);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        L.log(f(-45270943495769L) + error.getMessage());
        // The view is destroyed here and again through banner.onDestroy(). Setting it to null
        // keeps the second call from destroying it twice.
        if (banner.adView != null) {
            banner.adView.destroy();
            banner.adView = null;
        }
        banner.onDestroy();
        // Exceptions from logEvent are caught and printed, so the failure path never throws back
        // into the SDK.
        if (!banner.skipEventLog)
            try {
                banner.loader.logEvent(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        L.log(f(-43467057231449L));
        // Integer division floors the duration to whole seconds. For example, 2,700 ms gives diff
        // 2, which lands in the "< 3" branch.
        long end = System.currentTimeMillis();
        long start = banner.loadStartTime;
        long diff = (end - start) / 1000;
        // Each load saves one overall log and then exactly one duration bucket: under 1, 2, 3, 4,
        // 5 or 10 seconds, or 10 and over. Large banners and other banners use separate keys.
        if (banner.isLargeBanner()) {
            StatManager.getInstance().getStatisticsApi().saveLog(f(-43540071675481L), banner.senseName, f(-43565841479257L));
            if (diff < 1)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-43625971021401L), banner.senseName, f(-43651740825177L));
            else if (diff < 2)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-43720460301913L), banner.senseName, f(-43746230105689L));
            else if (diff < 3)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-43814949582425L), banner.senseName, f(-43840719386201L));
            else if (diff < 4)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-43909438862937L), banner.senseName, f(-43935208666713L));
            else if (diff < 5)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-44003928143449L), banner.senseName, f(-44029697947225L));
            else if (diff < 10)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-44098417423961L), banner.senseName, f(-44124187227737L));
            else
                StatManager.getInstance().getStatisticsApi().saveLog(f(-44197201671769L), banner.senseName, f(-44222971475545L));
        } else {
            StatManager.getInstance().getStatisticsApi().saveLog(f(-44304575854169L), banner.senseName, f(-44330345657945L));
            if (diff < 1)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-44381885265497L), banner.senseName, f(-44407655069273L));
            else if (diff < 2)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-44467784611417L), banner.senseName, f(-44493554415193L));
            else if (diff < 3)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-44553683957337L), banner.senseName, f(-44579453761113L));
            else if (diff < 4)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-44639583303257L), banner.senseName, f(-44665353107033L));
            else if (diff < 5)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-44725482649177L), banner.senseName, f(-44751252452953L));
            else if (diff < 10)
                StatManager.getInstance().getStatisticsApi().saveLog(f(-44811381995097L), banner.senseName, f(-44837151798873L));
            else
                StatManager.getInstance().getStatisticsApi().saveLog(f(-44901576308313L), banner.senseName, f(-44927346112089L));
        }

        // The metrics above are already saved, so a load that arrives after the activity or banner
        // is destroyed still counts. Its view is torn down instead of shown.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(f(-45000360556121L));
            return;
        }

        ViewGroup rootManager = null;


        // A View can have only one parent, and addView on a view that already has a parent throws
        // IllegalStateException, so it is detached first.
        if (banner.adView.getParent() != null) {
            rootManager = (ViewGroup) banner.adView.getParent();
            rootManager.removeView(banner.adView);
        }

        // If the old parent is still attached, the view goes back into it and onAdLoadWithAdid is
        // not called.
        if (rootManager != null && rootManager.isAttachedToWindow()) {
            rootManager.addView(banner.adView);
        } else {

            // Sizes are converted from dp to pixels: 320x50 dp for a large banner, 300x250 dp
            // otherwise. At density 2.0, a large banner is 640x100 px.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isLargeBanner() ? 320 : 300, banner.activity.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isLargeBanner() ? 50 : 250, banner.activity.getResources().getDisplayMetrics());
            LinearLayout layout = new LinearLayout(banner.loader.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.addView(banner.adView);
            // The tag lets whoever receives the layout get the ad view back.
            layout.setTag(banner.adView);
            if (banner.request.getLogCallback() != null)
                banner.request.getLogCallback().onAdLoadWithAdid(banner, layout, banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    /**
     * Expand, collapse and display events need no handling.
     */
    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }
}
