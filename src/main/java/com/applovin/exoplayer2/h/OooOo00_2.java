package com.applovin.exoplayer2.h;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedMax;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;

import adcache.ImpressionReporter;
import ads.stats.report.EventReporter;
import app.strings.StringLookup;

/**
 * The revenue listener of a MAX rewarded ad: reports the paid revenue and the impression, as the
 * MAX full-screen ad's listener does (ListenerAdapter.onAdRevenuePaid, whose revenue event key this
 * reuses).
 */
public final class OooOo00_2 implements MaxAdRevenueListener {
    public final RewardedMax rewardedMax;

    public OooOo00_2(RewardedMax rewardedMax) {
        this.rewardedMax = rewardedMax;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        RewardedMax ad = this.rewardedMax;
        // Revenue goes out as its decimal string; the network name is joined to the platform name
        // with a hyphen.
        EventReporter.report(ad.getActivity(), ad.getPage(), StringLookup.lookup(-223381134765285L),
                PlatformName.getName(ad.getAdsStatus().name) + "-" + maxAd.getNetworkName(),
                PlatformType.getName(ad.getAdsStatus().type), ad.getAdid(), String.valueOf(maxAd.getRevenue()));
        ImpressionReporter.report(maxAd);
    }
}
