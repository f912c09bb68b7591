/*
 * Relays AdColony interstitial lifecycle events into the shared FullAdcolony state and the
 * request's LogCallback. A fill is stored in owner.interstitial only while the activity and owner
 * are still alive; otherwise it is destroyed straight away. A no-fill tears the owner down and
 * hands the request to loader.logEvent. Opens and clicks go to EventReporter and then the
 * callback, and a close destroys the stored interstitial before onAdClose is called.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.quarolor.fantasy.today.statistics.api.LogCallback;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class AdcolonyListener extends AdColonyInterstitialListener {

    /**
     * Every handler reads and writes this owner's public fields; the listener holds no state of
     * its own.
     */
    public final FullAdcolony owner;

    public AdcolonyListener(FullAdcolony owner) {
        this.owner = owner;
    }

    @Override
    public final void onRequestFilled(AdColonyInterstitial interstitial) {
        L.log(LabelFormatter.formatValue(-19505434687065L));

        // A fill can arrive after the screen or the owner has gone away, so the new interstitial
        // is destroyed rather than stored, and owner.onDestroy also releases any interstitial kept
        // from before.
        if (owner.activity.isDestroyed() || owner.destroyed) {
            interstitial.destroy();
            owner.onDestroy();
            L.log(LabelFormatter.formatValue(-19595629000281L));
            return;
        }

        // Stored before the callback runs, so FullAdcolony.show can use it as soon as
        // onAdLoadWithAdid is seen.
        owner.interstitial = interstitial;

        if (owner.request.getLogCallback() != null) {
            LogCallback callback = owner.request.getLogCallback();
            // The second argument is always null on this path.
            callback.onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onRequestNotFilled(AdColonyZone zone) {
        super.onRequestNotFilled(zone);
        L.log(LabelFormatter.formatValue(-19668643444313L));

        // Clears any earlier interstitial so show() cannot play a stale ad after a failed request.
        if (owner.interstitial != null) {
            owner.interstitial.destroy();
            owner.interstitial = null;
        }

        owner.onDestroy();

        // Any exception from logEvent is printed and swallowed, so a failure there cannot escape
        // into the SDK callback.
        try {
            owner.loader.logEvent(owner.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onOpened(AdColonyInterstitial interstitial) {
        super.onOpened(interstitial);
        L.log(LabelFormatter.formatValue(-19758837757529L));

        // The platform name and type come from adsStatus, so the report and the onAdShow callback
        // below describe the same ad.
        EventReporter.report(owner.loader.getContext(), owner.senseName, LabelFormatter.formatValue(-19849032070745L),
                PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);

        if (owner.request.getLogCallback() != null) {
            LogCallback callback = owner.request.getLogCallback();
            callback.onAdShow(owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onClicked(AdColonyInterstitial interstitial) {
        super.onClicked(interstitial);
        L.log(LabelFormatter.formatValue(-19960701220441L));

        EventReporter.report(owner.loader.getContext(), owner.senseName, LabelFormatter.formatValue(-20042305599065L),
                PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);

        if (owner.request.getLogCallback() != null) {
            LogCallback callback = owner.request.getLogCallback();
            callback.onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onClosed(AdColonyInterstitial interstitial) {
        super.onClosed(interstitial);
        L.log(LabelFormatter.formatValue(-19857622005337L));

        // The interstitial is destroyed and nulled before onAdClose, so a listener that calls
        // show() right away finds no ad and does nothing.
        if (owner.interstitial != null) {
            owner.interstitial.destroy();
            owner.interstitial = null;
        }

        if (owner.request.getLogCallback() != null) {
            LogCallback callback = owner.request.getLogCallback();
            callback.onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

}
