/*
 * Adapts one shared class to several callback interfaces, holding a selector int and a target
 * object that each callback casts to the concrete type it expects. call(), onPaidEvent() and
 * invoke() branch on the selector: call() either runs a dialog's dismiss action and closes the
 * dialog or runs a price-update action; onPaidEvent() turns an ad's micro-unit value into a
 * revenue figure and reports it for a rewarded or a banner ad; invoke() notifies player or
 * analytics listeners. The other callbacks ignore the selector and forward straight to the target.
 * The selector and the target type must match the interface being called, or the cast fails at
 * callback time.
 */
package com.google.android.exoplayer2;

import android.view.View;

import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.renlarix.sdk.RenlaRixBannerAd;
import com.renlarix.sdk.internal.AdRefresher;
import com.quarolor.fantasy.today.adplatform.banner.BannerCustom;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdmob;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerAdmob;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;
import com.vungle.ads.BannerView;
import com.vungle.ads.internal.ImpressionTracker;

import adcache.AdLog;
import adcache.ImpressionReporter;
import ads.stats.report.AdCounter;
import ads.stats.report.EventReporter;
import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import kotlin.jvm.internal.Intrinsics;

import strings.AdStrings;
import strings.StatStrings;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.Objects;

import net.pubnative.lite.sdk.db.DBManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;

// Shared implementation of several listener interfaces; the index passed at construction
// selects which behaviour a callback runs for the wrapped target.
public final class o00O0O_2 implements
        com.google.android.exoplayer2.util.ListenerSet.Event,
        AdRefresher.Listener,
        Action1,
        OnPaidEventListener,
        Action0,
        ImpressionTracker.ImpressionListener,
        ListenerSet.Event,
        OnDatabaseResetListener {
    /**
     * Selector read by call() (6), onPaidEvent() (4) and invoke() (0, 1). Any other value takes
     * that method's default branch, so an unexpected index runs the default cast rather than
     * failing.
     */
    public final int OooO0oO;
    /**
     * Target cast per callback; a wrong type surfaces as ClassCastException only when the callback
     * fires, never at construction.
     */
    public final Object OooO0oo;

    /**
     * Stores both values unchecked. A null target is caught by the explicit null checks in some
     * branches and dereferenced directly in others.
     */
    public o00O0O_2(Object cbTarget, int adapterIdx) {
        this.OooO0oO = adapterIdx;
        this.OooO0oo = cbTarget;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // For example, new o00O0O_2(dialog, 6) dismisses an UnlockDialog, while index 0 with a
        // MiddleAction0 target runs the price update.
        switch (this.OooO0oO) {
            case 6:
                UnlockDialog dialog = (UnlockDialog) this.OooO0oo;
                Action0 action = dialog.config.dismissAction;
                // The dismiss action is optional and runs before dismissSafely(), so it executes
                // while the dialog is still open.
                if (action != null) {
                    action.call();
                }
                dialog.dismissSafely();
                return;
            default:
                MiddleAction0 updatePrice = (MiddleAction0) this.OooO0oo;
                Intrinsics.checkNotNullParameter(updatePrice, "$updatePrice");
                updatePrice.call();
                return;
        }
    }

    @Override // com.renlarix.sdk.internal.AdRefresher.Listener
    public final void onAdRefresh() {
        RenlaRixBannerAd.OooO0O0((RenlaRixBannerAd) this.OooO0oo);
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action1
    public final void call(Object obj) {
        BannerCustom this$0 = (BannerCustom) this.OooO0oo;
        Throwable th2 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this$0, AdStrings.decode(-183038506953957L));
        AdLog.log(AdStrings.decode(-183008442182885L) + th2.getMessage());
        // The failing banner is destroyed before the loader requests the next ad with the same
        // request. Exceptions from loadNextAd are printed and swallowed so this callback does not
        // throw.
        this$0.onDestroy();
        try {
            this$0.getLoader().loadNextAd(this$0.getRequest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        switch (this.OooO0oO) {
            case 4:
                RewardedAdmob this$0 = (RewardedAdmob) this.OooO0oo;
                Intrinsics.checkNotNullParameter(this$0, AdStrings.decode(-281272998948069L));
                Intrinsics.checkNotNullParameter(adValue, AdStrings.decode(-281242934176997L));
                ImpressionReporter.report(adValue);
                // Converts micros to currency units; for example, 2,500,000 micros gives 2.5.
                double value = adValue.getValueMicros() / 1000000.0d;
                StringBuilder sb = new StringBuilder();
                sb.append(AdStrings.decode(-281247229144293L)).append(value).append(AdStrings.decode(-280598689082597L)).append(adValue.getCurrencyCode());
                AdPlatform adPlatform = AdState.holder.get().platform;
                if (adPlatform != null) {
                    adPlatform.isDebug();
                }
                // Revenue is passed as its decimal string, e.g. "2.5", together with the platform
                // name and type resolved from the ad status.
                EventReporter.report(this$0.getActivity(), this$0.getPage(), AdStrings.decode(-280525674638565L), PlatformName.getName(this$0.getAdsStatus().name), PlatformType.getName(this$0.getAdsStatus().type), this$0.getAdid(), String.valueOf(value));
                return;
            default:
                BannerAdmob admob = (BannerAdmob) this.OooO0oo;
                Objects.requireNonNull(admob);
                // Revenue reaches the statistics API before the activity check, so it is recorded
                // even when the activity is already destroyed.
                StatManager.getInstance().getStatisticsApi().onAdRevenueCall(adValue);
                double revenue = adValue.getValueMicros() / 1000000.0d;
                L.log(StatStrings.decode(-38179952490073L) + revenue);
                // When the activity is destroyed only its class name is logged; no impression is
                // counted or reported.
                if (admob.activity.isDestroyed()) {
                    L.log(admob.activity.getClass().getName() + StatStrings.decode(-38317391443545L));
                } else if (!admob.impressionLogged) {
                    // Setting the flag first limits the impression count, event report and
                    // onAdShow to one per banner object, however many paid events arrive.
                    admob.impressionLogged = true;
                    AdCounter.onImpression();
                    EventReporter.report(admob.activity, admob.senseName, StatStrings.decode(-38347456214617L), PlatformName.getName(admob.adsStatus.name), PlatformType.getName(admob.adsStatus.type), admob.adid, String.valueOf(revenue));
                    // The log callback is optional and is skipped when absent.
                    if (admob.request.getLogCallback() != null) {
                        admob.request.getLogCallback().onAdShow(admob.adsStatus, admob.senseName, admob.adid);
                    }
                }
                return;
        }
    }

    @Override // com.vungle.ads.internal.ImpressionTracker.ImpressionListener
    public final void onImpression(View view) {
        BannerView.OooO00o((BannerView) this.OooO0oo, view);
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.OooO0oO) {
            case 0:
                o000O_2 info = (o000O_2) this.OooO0oo;
                Player.OooO0O0_2 listener = (Player.OooO0O0_2) obj;
                // Both callbacks receive the same loading flag from info, in this order.
                listener.onLoadingChanged(info.OooO0oO);
                listener.onIsLoadingChanged(info.OooO0oO);
                return;
            case 1:
                ((AnalyticsListener) obj).onDrmKeysLoaded();
                return;
            default:
                // Any other index hands the stored state and the listener to SimpleBasePlayer's
                // static helper.
                SimpleBasePlayer.OooOOo0((SimpleBasePlayer.State) this.OooO0oo, (io.bidmachine.media3.common.Player.Listener) obj);
                return;
        }
    }

    /**
     * On a database reset, clears the target DBManager's table.
     */
    @Override // net.pubnative.lite.sdk.db.OnDatabaseResetListener
    public final void onDatabaseReset() {
        ((DBManager) this.OooO0oo).nukeTable();
    }
}
