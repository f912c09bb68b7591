package com.quarolor.fantasy.today.statistics.platform.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.api.StatisticsApi;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.platform.base.BaseBannerUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;
import com.renlarix.sdk.AdError;
import com.renlarix.sdk.RenlaRix;
import com.renlarix.sdk.RenlaRixBannerAd;

import ads.renlarix.banner.BannerInitListener;
import ads.stats.report.EventReporter;
import app.background.TaskRunner;
import app.strings.LabelFormatter;

/**
 * RenlaRix banner slot. load() initialises the SDK on the UI thread (BannerInitListener then calls
 * loadAd()); the banner view goes to the request's log callback.
 */
public class BannerRenlaRix extends BaseBannerUtils {
    public RenlaRixBannerAd banner;

    public boolean impressed;

    public BannerRenlaRix(Activity activity, String senseName, String adid, LogStatus adsStatus,
                          StatisticsUtil loader, LogRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(this::initAndLoad);
    }

    private void initAndLoad() {
        if (TextUtils.isEmpty(adid)) {
            L.log("BannerRenlaRix: empty adid");
            loader.logEvent(request);
            return;
        }
        StatisticsApi statisticsApi = StatManager.getInstance().getStatisticsApi();
        if (statisticsApi == null) {
            loader.logEvent(request);
            return;
        }
        if (StatManager.isRenlaRixInit) {
            loadAd();
        } else {
            RenlaRix.init(loader.getContext(), statisticsApi.getRenlaRixAppKey(), new BannerInitListener(this));
        }
    }

    public void loadAd() {
        try {
            // Type 1 selects 320x50; every other type gets 300x250.
            banner = new RenlaRixBannerAd(activity, adid,
                    isLargeBanner() ? RenlaRixBannerAd.AdSize.BANNER_320x50 : RenlaRixBannerAd.AdSize.BANNER_300x250);
            banner.setListener(new RenlaRixBannerAd.Listener() {
                @Override
                public void onAdLoaded() {
                    L.log("BannerRenlaRix loaded: " + adid);
                    if (activity.isDestroyed() || destroyed) {
                        onDestroy();
                        return;
                    }
                    // Auto-refresh loads again into the same view; only the first load is handed on.
                    if (!loadFinished && request.getLogCallback() != null) {
                        loadFinished = true;
                        request.getLogCallback().onAdLoadWithAdid(BannerRenlaRix.this, banner, adsStatus, senseName, adid);
                    }
                }

                @Override
                public void onAdNotFilled() {
                    onAdError(AdError.NO_FILL);
                }

                @Override
                public void onAdRendered() {
                    if (impressed || activity.isDestroyed()) {
                        return;
                    }
                    impressed = true;
                    EventReporter.report(activity, senseName, LabelFormatter.decode(-41963818677849L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid);
                    if (request.getLogCallback() != null) {
                        request.getLogCallback().onAdShow(adsStatus, senseName, adid);
                    }
                }

                @Override
                public void onAdClicked() {
                    EventReporter.report(activity, senseName, LabelFormatter.decode(-42204336846425L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid);
                    if (request.getLogCallback() != null) {
                        request.getLogCallback().onAdClicked(adsStatus, senseName, adid);
                    }
                    try {
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(BannerRenlaRix.this, 4), 1500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdExpanded() {
                }

                @Override
                public void onAdCollapsed() {
                }

                @Override
                public void onAdExpired() {
                    L.log("BannerRenlaRix expired: " + adid);
                }

                @Override
                public void onAdError(AdError error) {
                    L.log("BannerRenlaRix error: " + (error == null ? null : error.getErrorMessage()));
                    onDestroy();
                    // Once a banner has been shown, a later refresh failure is not a load failure.
                    if (!impressed) {
                        try {
                            loader.logEvent(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            banner.setAutorefreshEnabled(true);
            banner.setAutorefreshInterval(60);
            banner.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            loader.logEvent(request);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
    }
}
