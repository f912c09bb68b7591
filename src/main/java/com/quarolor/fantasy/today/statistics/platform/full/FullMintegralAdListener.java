/*
 * Relays Mintegral new-interstitial callbacks for one FullMintegral to logging, EventReporter and
 * the request's log callback. Load success arrives in two steps: campaign success only logs along
 * with the current thread, while resource success either tears the wrapper down or reports
 * onAdLoadWithAdid. A failed resource load tears the wrapper down and passes the request to the
 * loader's logEvent. Show and click are each reported to EventReporter and then to onAdShow or
 * onAdClicked, close goes to onAdClose, and the remaining callbacks only log.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class FullMintegralAdListener implements NewInterstitialListener {
    public final FullMintegral fullMintegral;

    public FullMintegralAdListener(FullMintegral fullMintegral) {
        this.fullMintegral = fullMintegral;
    }

    @Override
    public final void onLoadCampaignSuccess(final MBridgeIds mBridgeIds) {
        L.log(LabelFormatter.formatValue(-16975698949721L) + mBridgeIds + LabelFormatter.formatValue(-17143202674265L) + Thread.currentThread());
    }

    @Override
    public final void onResourceLoadSuccess(final MBridgeIds mBridgeIds) {
        L.log(LabelFormatter.formatValue(-17156087576153L) + mBridgeIds);
        // The ad is reported as loaded only here, after its resources arrive, because
        // onLoadCampaignSuccess reports nothing onward.
        if (fullMintegral.activity.isDestroyed() || fullMintegral.destroyed) {
            fullMintegral.onDestroy();
            L.log(LabelFormatter.formatValue(-17250576856665L));
            return;
        }
        if (fullMintegral.request.getLogCallback() != null) {
            fullMintegral.request.getLogCallback().onAdLoadWithAdid(fullMintegral, null, fullMintegral.adsStatus, fullMintegral.senseName, fullMintegral.adid);
        }
    }

    @Override
    public final void onResourceLoadFail(final MBridgeIds mBridgeIds, final String errorMsg) {
        L.log(LabelFormatter.formatValue(-17327886267993L) + errorMsg);
        // Teardown nulls interstitialHandler, so a later show() on this wrapper does nothing; any
        // exception from logEvent is printed and dropped.
        fullMintegral.onDestroy();
        try {
            fullMintegral.loader.logEvent(fullMintegral.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdShow(final MBridgeIds mBridgeIds) {
        L.log(LabelFormatter.formatValue(-17422375548505L) + mBridgeIds);
        // A show is counted here as an EventReporter event, using the loader's context and the
        // platform name and type taken from adsStatus.
        EventReporter.report(fullMintegral.loader.getContext(), fullMintegral.senseName, LabelFormatter.formatValue(-17512569861721L), PlatformName.getName(fullMintegral.adsStatus.name), PlatformType.getName(fullMintegral.adsStatus.type), fullMintegral.adid);
        if (fullMintegral.request.getLogCallback() != null) {
            fullMintegral.request.getLogCallback().onAdShow(fullMintegral.adsStatus, fullMintegral.senseName, fullMintegral.adid);
        }
    }

    @Override
    public final void onAdClose(final MBridgeIds mBridgeIds, final RewardInfo rewardInfo) {
        // Close is reported whether or not the view completed; completion appears only in the log
        // line.
        L.log(LabelFormatter.formatValue(-17521159796313L) + rewardInfo.isCompleteView() + LabelFormatter.formatValue(-17701548422745L) + mBridgeIds);
        if (fullMintegral.request.getLogCallback() != null) {
            fullMintegral.request.getLogCallback().onAdClose(fullMintegral, fullMintegral.adsStatus, fullMintegral.senseName, fullMintegral.adid);
        }
    }

    @Override
    public final void onAdClicked(final MBridgeIds mBridgeIds) {
        L.log(LabelFormatter.formatValue(-17856167245401L));
        // Click reporting follows the same pattern as onAdShow but uses a different event label,
        // then reaches onAdClicked.
        EventReporter.report(fullMintegral.loader.getContext(), fullMintegral.senseName, LabelFormatter.formatValue(-17937771624025L), PlatformName.getName(fullMintegral.adsStatus.name), PlatformType.getName(fullMintegral.adsStatus.type), fullMintegral.adid);
        if (fullMintegral.request.getLogCallback() != null) {
            fullMintegral.request.getLogCallback().onAdClicked(fullMintegral.adsStatus, fullMintegral.senseName, fullMintegral.adid);
        }
    }

    @Override
    public final void onAdCloseWithNIReward(final MBridgeIds mBridgeIds, final RewardInfo rewardInfo) {
        // Completion and the reward alert status are only logged here; nothing is reported onward.
        if (rewardInfo.isCompleteView()) {
            L.log(LabelFormatter.formatValue(-18088095479385L));
        } else {
            L.log(LabelFormatter.formatValue(-18414512993881L));
        }
        // The three status checks are separate ifs, so a status that matches none of the three
        // constants logs nothing.
        int alertStatus = rewardInfo.getRewardAlertStatus();
        if (alertStatus == MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN) {
            L.log(LabelFormatter.formatValue(-18758110377561L));
        }
        if (alertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCONTINUE) {
            L.log(LabelFormatter.formatValue(-18925614102105L));
        }
        if (alertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCANCEL) {
            L.log(LabelFormatter.formatValue(-19153247368793L));
        }
    }

    @Override
    public final void onVideoComplete(final MBridgeIds mBridgeIds) {
        L.log(LabelFormatter.formatValue(-17946361558617L) + mBridgeIds);
    }

    @Override
    public final void onEndcardShow(final MBridgeIds mBridgeIds) {
        L.log(LabelFormatter.formatValue(-19372290700889L) + mBridgeIds);
    }

    @Override
    public final void onShowFail(final MBridgeIds mBridgeIds, final String errorMsg) {
        // A show failure is only logged: no callback is told, and the wrapper is not torn down.
        L.log(LabelFormatter.formatValue(-17735908161113L) + errorMsg);
    }
}
