/*
 * Turns AppLovin MAX interstitial callbacks for one FullMax into cache updates, statistics logs
 * and log-callback calls. On load it stamps loadTime, caches the wrapper in FullMax.adCache and
 * saves a load log plus one duration-bucket log. It then either tears the wrapper down for a dead
 * activity or reports onAdLoadWithAdid. A failed load destroys the MAX ad and the wrapper and
 * passes the request to the loader's logEvent. Hiding destroys the ad, reports onAdClose and drops
 * the cache entry, and a click goes to EventReporter and onAdClicked.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class FullMaxAdListener implements MaxAdListener {
    public final FullMax fullMax;

    public FullMaxAdListener(FullMax fullMax) {
        this.fullMax = fullMax;
    }

    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
        L.log(LabelFormatter.formatValue(-21395220297305L) + maxAd.toString());
        fullMax.loadTime = System.currentTimeMillis();
        // The entry is put before the destroyed check below, so an onDestroy called from that
        // check finds it and leaves interstitialAd undestroyed.
        FullMax.adCache.put(fullMax.adid, fullMax);
        StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-21463939774041L), fullMax.senseName, LabelFormatter.formatValue(-21489709577817L));
        // Seconds since the load started, logged in buckets
        long loadTime = (System.currentTimeMillis() - fullMax.loadStartTime) / 1000;
        // Integer division truncates, so the buckets are whole seconds. For example, 999 ms gives
        // 0 and the first bucket, 1500 ms gives 1 and the second, 4999 ms gives 4 and the fifth,
        // 5000 to 9999 ms fall in the sixth, and 10000 ms or more fall in the last. A
        // loadStartTime still at its default of 0 yields a very large value and lands in the last
        // bucket.
        if (loadTime < 1) {
            StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-21541249185369L), fullMax.senseName, LabelFormatter.formatValue(-21567018989145L));
        } else if (loadTime < 2) {
            StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-21627148531289L), fullMax.senseName, LabelFormatter.formatValue(-21652918335065L));
        } else if (loadTime < 3) {
            StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-21713047877209L), fullMax.senseName, LabelFormatter.formatValue(-21738817680985L));
        } else if (loadTime < 4) {
            StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-21798947223129L), fullMax.senseName, LabelFormatter.formatValue(-21824717026905L));
        } else if (loadTime < 5) {
            StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-21884846569049L), fullMax.senseName, LabelFormatter.formatValue(-21910616372825L));
        } else if (loadTime < 10) {
            StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-21970745914969L), fullMax.senseName, LabelFormatter.formatValue(-21996515718745L));
        } else {
            StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-22060940228185L), fullMax.senseName, LabelFormatter.formatValue(-22086710031961L));
        }
        if (fullMax.activity.isDestroyed() || fullMax.destroyed) {
            fullMax.onDestroy();
            L.log(LabelFormatter.formatValue(-22159724475993L));
            return;
        }
        if (fullMax.request.getLogCallback() != null) {
            fullMax.request.getLogCallback().onAdLoadWithAdid(fullMax, null, fullMax.adsStatus, fullMax.senseName, fullMax.adid);
        }
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError maxError) {
        L.log(LabelFormatter.formatValue(-22378767808089L) + maxError.getMessage());
        // The MAX ad is destroyed here directly because onDestroy skips it whenever adCache still
        // holds an entry for this adid.
        if (fullMax.interstitialAd != null) {
            fullMax.interstitialAd.destroy();
            fullMax.interstitialAd = null;
        }
        fullMax.onDestroy();
        try {
            fullMax.loader.logEvent(fullMax.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        L.log(LabelFormatter.formatValue(-22447487284825L) + maxError.getMessage());
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        L.log(LabelFormatter.formatValue(-22211264083545L));
        // Because the ad is destroyed and nulled before onAdClose, a show() triggered from that
        // callback finds no ad and does nothing.
        if (fullMax.interstitialAd != null) {
            fullMax.interstitialAd.destroy();
            fullMax.interstitialAd = null;
        }
        if (fullMax.request.getLogCallback() != null) {
            fullMax.request.getLogCallback().onAdClose(fullMax, fullMax.adsStatus, fullMax.senseName, fullMax.adid);
        }
        // The cache entry is dropped only after onAdClose has been delivered.
        FullMax.adCache.remove(fullMax.adid);
    }

    @Override
    public final void onAdClicked(final MaxAd maxAd) {
        L.log(LabelFormatter.formatValue(-22301458396761L) + maxAd.toString());
        // The context comes from the loader, and the reported platform joins the platform name, a
        // separator label and the MAX network name from maxAd.
        EventReporter.report(fullMax.loader.getContext(), fullMax.senseName, LabelFormatter.formatValue(-22361587938905L), PlatformName.getName(fullMax.adsStatus.name) + LabelFormatter.formatValue(-22370177873497L) + maxAd.getNetworkName(), PlatformType.getName(fullMax.adsStatus.type), fullMax.adid);
        if (fullMax.request.getLogCallback() != null) {
            fullMax.request.getLogCallback().onAdClicked(fullMax.adsStatus, fullMax.senseName, fullMax.adid);
        }
    }
}
