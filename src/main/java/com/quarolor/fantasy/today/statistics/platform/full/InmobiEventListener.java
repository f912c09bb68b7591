/*
 * Maps InMobi interstitial events onto the FullInmobi owner and its request's LogCallback. A
 * successful load records loadTime, registers the owner in FullInmobi.adsByAdId and, unless the
 * owner is gone or timed out, marks it loaded, cancels the timeout and notifies onAdLoadWithAdid.
 * An impression or a dismissal removes the entry again. A fetch failure tears the owner down and
 * logs the request unless it already timed out. The remaining events only log.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.quarolor.fantasy.today.statistics.api.LogCallback;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import java.util.Map;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class InmobiEventListener extends InterstitialAdEventListener {

    public final FullInmobi owner;

    public InmobiEventListener(FullInmobi owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdImpression(@NonNull Object inMobiInterstitial) {
        // The SDK passes an Object here, which is cast to InMobiInterstitial; any other type would
        // throw ClassCastException.
        super.onAdImpression((InMobiInterstitial) inMobiInterstitial);
        L.log(LabelFormatter.formatValue(-25522683868761L));

        EventReporter.report(owner.loader.getContext(), owner.senseName,
                LabelFormatter.formatValue(-25599993280089L),
                PlatformName.getName(this.owner.adsStatus.name),
                PlatformType.getName(this.owner.adsStatus.type),
                this.owner.adid);

        if (owner.request.getLogCallback() != null) {
            LogCallback callback = owner.request.getLogCallback();
            callback.onAdShow(owner.adsStatus, owner.senseName, owner.adid);
        }

        // Removed after the callback, so onDestroy can drop the interstitial from then on.
        FullInmobi.adsByAdId.remove(this.owner.adid);
    }

    @Override
    public final void onAdClicked(@NonNull Object inMobiInterstitial, Map map) {
        super.onAdClicked((InMobiInterstitial) inMobiInterstitial, map);
        L.log(LabelFormatter.formatValue(-25097482106457L));

        EventReporter.report(owner.loader.getContext(), owner.senseName,
                LabelFormatter.formatValue(-25166201583193L),
                PlatformName.getName(this.owner.adsStatus.name),
                PlatformType.getName(this.owner.adsStatus.type),
                this.owner.adid);

        if (owner.request.getLogCallback() != null) {
            LogCallback callback = owner.request.getLogCallback();
            callback.onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onAdFetchSuccessful(@NonNull Object inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdFetchSuccessful((InMobiInterstitial) inMobiInterstitial, adMetaInfo);
        L.log(LabelFormatter.formatValue(-24693755180633L));
    }

    @Override
    public final void onAdLoadFailed(@NonNull Object inMobiInterstitial, @NonNull InMobiAdRequestStatus adRequestStatus) {
        super.onAdLoadFailed((InMobiInterstitial) inMobiInterstitial, adRequestStatus);
        L.log(LabelFormatter.formatValue(-24977223022169L));
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull Object inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdLoadSucceeded((InMobiInterstitial) inMobiInterstitial, adMetaInfo);
        L.log(LabelFormatter.formatValue(-24835489101401L));

        // Recorded even when the load is then discarded below.
        owner.loadTime = System.currentTimeMillis();

        // Registered before the liveness check, so the onDestroy call in the next branch keeps the
        // interstitial because the map entry exists.
        FullInmobi.adsByAdId.put(this.owner.adid, this.owner);

        // A late success after timedOut is set is discarded here: loadFinished stays false and no
        // load callback fires.
        if (this.owner.activity.isDestroyed() || this.owner.destroyed || owner.timedOut) {
            this.owner.onDestroy();
            L.log(LabelFormatter.formatValue(-24912798512729L));
            return;
        }

        owner.loadFinished = true;
        // Cancelling here stops the timeout from marking an ad that loaded in time as timed out.
        owner.cancelTimeout();

        if (owner.request.getLogCallback() != null) {
            LogCallback callback = owner.request.getLogCallback();
            callback.onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onUserLeftApplication(@NonNull InMobiInterstitial inMobiInterstitial) {
        super.onUserLeftApplication(inMobiInterstitial);
        L.log(LabelFormatter.formatValue(-24410287339097L));
    }

    @Override
    public final void onAdWillDisplay(@NonNull InMobiInterstitial inMobiInterstitial) {
        super.onAdWillDisplay(inMobiInterstitial);
        L.log(LabelFormatter.formatValue(-23920661067353L));
    }

    @Override
    public final void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        super.onRewardsUnlocked(inMobiInterstitial, map);
        L.log(LabelFormatter.formatValue(-24560611194457L));
    }

    @Override
    public final void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdDisplayed(inMobiInterstitial, adMetaInfo);
        L.log(LabelFormatter.formatValue(-24045215118937L));
    }

    @Override
    public final void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
        super.onAdDisplayFailed(inMobiInterstitial);
        L.log(LabelFormatter.formatValue(-24161179235929L));
    }

    @Override
    public final void onAdFetchFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus adRequestStatus) {
        super.onAdFetchFailed(inMobiInterstitial, adRequestStatus);
        L.log(LabelFormatter.formatValue(-23796107015769L));

        // Teardown always happens, but logEvent is skipped after a timeout, presumably because the
        // timeout path handled the request; this keeps it from being reported twice.
        this.owner.onDestroy();

        if (owner.timedOut) return;

        try {
            // Exceptions are printed and swallowed so the SDK callback returns normally.
            this.owner.loader.logEvent(this.owner.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
        super.onAdDismissed(inMobiInterstitial);
        L.log(LabelFormatter.formatValue(-24294323222105L));

        if (owner.request.getLogCallback() != null) {
            LogCallback callback = owner.request.getLogCallback();
            // The owner is passed so the receiver can tell which wrapper closed.
            callback.onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }

        // Removal follows onAdClose, so during that callback the ad id is still registered.
        FullInmobi.adsByAdId.remove(this.owner.adid);
    }

    @Override
    public final void onRequestPayloadCreated(byte[] result) {
        super.onRequestPayloadCreated(result);
        L.log(LabelFormatter.formatValue(-25174791517785L));
    }

    @Override
    public final void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus adRequestStatus) {
        super.onRequestPayloadCreationFailed(adRequestStatus);
        L.log(LabelFormatter.formatValue(-25333705307737L));
    }
}
