/*
 * An adapter that implements several unrelated callback interfaces and sends each callback to the
 * object held in delegate, cast to the type that callback needs. An instance works only for the
 * methods whose cast matches its delegate: accept needs a Gson, call a
 * SubscribeWeekStyle2BActivity, invoke an o000O0_2, onAdClosed a MraidAdRenderer and onPaidEvent a
 * NativeAdmob. Any other method on that instance throws ClassCastException. The one final delegate
 * reference is the only state.
 */
package app.media2;

import android.util.Base64;

import androidx.core.graphics.OooO00o_2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.gson.Gson;
import com.renlarix.sdk.ad.rendering.ExtendedController;
import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.services.TranslateUpdate;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeAdmob;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2BActivity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;
import io.bidmachine.media3.exoplayer.o000O0_2;

import java.util.Map;
import java.util.Objects;

import ads.stats.report.AdCounter;
import app.background2.PrefsManager;
import ads.stats.report.EventReporter;
import app.background2.PrefsManager;
import app.strings.LabelFormatter;

public final class CallbackDispatcher implements com.google.android.exoplayer2.source.OooOOOO_2.OooO00o_2, ExtendedController.AdCloseListener, OnPaidEventListener, Action0, io.reactivex.rxjava3.functions.Consumer, ListenerSet.Event {
    /**
     * Set once in the constructor. Its runtime type decides which callback methods can run without
     * a ClassCastException.
     */
    public final Object delegate;

    public CallbackDispatcher(Object obj) {
        this.delegate = obj;
    }

    /**
     * Serializes the received map with the delegate Gson and Base64-encodes the JSON bytes with
     * flag 2 (NO_WRAP, so there are no line breaks). It stores the result and the current time in
     * PrefsManager, and only after both writes asks TranslateUpdate to load its cached config.
     */
    public final void accept(Object obj) {
        String encodeToString = Base64.encodeToString(((Gson) delegate).toJson((Map) obj).getBytes(), 2);
        PrefsManager.getInstance().putString("KEY_SENSE_CONFIG", encodeToString);
        PrefsManager.getInstance().putLong("KEY_GET_SENSE_CONFIG_TIME_MILLIS", System.currentTimeMillis());
        TranslateUpdate.getInstance(App.holder.getApp()).loadCachedConfig();
    }

    /**
     * Runs checkPurchase on the delegate activity first, then decides on the toast and navigation
     * under the condition below.
     */
    public final void call() {
        SubscribeWeekStyle2BActivity subscribeWeekStyle2BActivity = (SubscribeWeekStyle2BActivity) delegate;
        int i = SubscribeWeekStyle2BActivity.DEFAULT_FLAG;
        subscribeWeekStyle2BActivity.checkPurchase(subscribeWeekStyle2BActivity);
        // The toast and return to main happen only if the activity is still alive after
        // checkPurchase and the check returns 3.
        if (!subscribeWeekStyle2BActivity.isDestroyed() && OooO00o_2.OooO00o() == 3) {
            subscribeWeekStyle2BActivity.showToast(subscribeWeekStyle2BActivity.getResources().getString(R.string.limit_tip));
            subscribeWeekStyle2BActivity.finishToMain();
        }
    }

    /**
     * Forwards the delegate and the listener supplied by the ListenerSet to the static
     * o00000O0_2.OooO0oo.
     */
    public final void invoke(Object obj) {
        o00000O0_2.OooO0oo((o000O0_2) this.delegate, (Player.Listener) obj);
    }

    /**
     * Forwards the close event to the static MraidAdRenderer.OooO0o0 with the delegate renderer.
     */
    public final void onAdClosed() {
        MraidAdRenderer.OooO0o0((MraidAdRenderer) this.delegate);
    }

    /**
     * Revenue goes to the statistics API and AdCounter first, whatever the activity state. The
     * EventReporter report and the optional onAdShow callback come after, using the NativeAdmob's
     * senseName, adsStatus and adid.
     */
    public final void onPaidEvent(AdValue adValue) {
        NativeAdmob nativeAdmob = (NativeAdmob) this.delegate;
        Objects.requireNonNull(nativeAdmob);
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(adValue);
        // AdValue reports micros, so dividing by 1,000,000 gives currency units. For example,
        // 2,500 micros becomes 0.0025, and that string is what EventReporter receives.
        double value = ((double) adValue.getValueMicros()) / 1000000.0d;
        L.log(LabelFormatter.formatValue(-35847785248345L) + value);
        AdCounter.onImpression();
        // When the activity is destroyed, only the per-activity report and callback are skipped.
        // Revenue and the impression count were already recorded above.
        if (nativeAdmob.activity.isDestroyed()) {
            L.log(nativeAdmob.activity.getClass().getName() + LabelFormatter.formatValue(-35980929234521L));
            return;
        }
        EventReporter.report(nativeAdmob.activity, nativeAdmob.senseName, LabelFormatter.formatValue(-36010994005593L), PlatformName.getName(nativeAdmob.adsStatus.name), PlatformType.getName(nativeAdmob.adsStatus.type), nativeAdmob.adid, String.valueOf(value));
        // The log callback is optional, so it is checked for null before onAdShow is called.
        if (nativeAdmob.request.getLogCallback() != null) {
            nativeAdmob.request.getLogCallback().onAdShow(nativeAdmob.adsStatus, nativeAdmob.senseName, nativeAdmob.adid);
        }
    }
}
