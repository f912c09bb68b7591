package com.quarolor.fantasy.today.statistics.platform.full;

import android.app.Activity;
import android.text.TextUtils;

import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.platform.base.BaseFullUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;
import com.renlarix.sdk.AdError;
import com.renlarix.sdk.RenlaRixInterstitialAd;
import com.renlarix.sdk.internal.OooO00o_2;

import java.util.LinkedHashMap;

import ads.stats.report.EventReporter;
import app.strings.LabelFormatter;

/**
 * Full-screen RenlaRix ad for one ad id. load() posts the SDK init (OooO00o_2 case 1), which ends
 * in loadAd(); the SDK events go to the request's log callback.
 */
public class FullRenlaRix extends BaseFullUtils {
    // loaded ads by ad id, removed again once shown, expired or closed
    public static final LinkedHashMap<String, FullRenlaRix> adMap = new LinkedHashMap<>();

    public RenlaRixInterstitialAd interstitial;

    public FullRenlaRix(Activity activity, String senseName, String adid, LogStatus adsStatus,
                        StatisticsUtil loader, LogRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO00o_2(this, 1));
    }

    public void loadAd() {
        try {
            interstitial = new RenlaRixInterstitialAd(activity, adid);
            interstitial.setListener(new RenlaRixInterstitialAd.Listener() {
                @Override
                public void onAdLoaded() {
                    L.log("FullRenlaRix loaded: " + adid);
                    loadTime = System.currentTimeMillis();
                    adMap.put(adid, FullRenlaRix.this);
                    if (activity.isDestroyed() || destroyed) {
                        onDestroy();
                        return;
                    }
                    if (request.getLogCallback() != null) {
                        request.getLogCallback().onAdLoadWithAdid(FullRenlaRix.this, null, adsStatus, senseName, adid);
                    }
                }

                @Override
                public void onAdNotFilled() {
                    onAdError(AdError.NO_FILL);
                }

                @Override
                public void onAdRendered() {
                    EventReporter.report(loader.getContext(), senseName, LabelFormatter.formatValue(-27498368824921L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid);
                    if (request.getLogCallback() != null) {
                        request.getLogCallback().onAdShow(adsStatus, senseName, adid);
                    }
                    adMap.remove(adid);
                }

                @Override
                public void onAdClicked() {
                    EventReporter.report(loader.getContext(), senseName, LabelFormatter.formatValue(-27717412157017L),
                            PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid);
                    if (request.getLogCallback() != null) {
                        request.getLogCallback().onAdClicked(adsStatus, senseName, adid);
                    }
                }

                @Override
                public void onAdClosed() {
                    if (request.getLogCallback() != null) {
                        request.getLogCallback().onAdClose(FullRenlaRix.this, adsStatus, senseName, adid);
                    }
                    adMap.remove(adid);
                }

                @Override
                public void onAdExpired() {
                    adMap.remove(adid);
                }

                @Override
                public void onAdError(AdError error) {
                    L.log("FullRenlaRix error: " + (error == null ? null : error.getErrorMessage()));
                    onDestroy();
                    try {
                        loader.logEvent(request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            interstitial.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            loader.logEvent(request);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interstitial is kept while an entry for this adid is still in adMap.
        if (adMap.get(adid) == null) {
            interstitial = null;
        }
    }

    @Override
    public void show() {
        if (!TextUtils.isEmpty(adid) && interstitial != null && interstitial.isLoaded()) {
            interstitial.showAd();
        }
    }
}
