/*
 * Adapts one target object to several callback interfaces: each callback method casts the stored
 * target to the type it expects and forwards the event to it. Only invoke reads kind, which
 * chooses between a device-info player event (kind 3) and an analytics listener notification (any
 * other value). call, onPaidEvent, onDefaultDisplayChanged and onSuccess ignore kind, so whoever
 * builds the handler must pair the target's type with the interface it is registered through, or
 * the cast throws ClassCastException.
 */
package ads.listener;

import android.view.Display;
import android.widget.TextView;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.quarolor.fantasy.today.adplatform.nativead.NativeAdmob;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5BActivity;
import com.vungle.ads.internal.platform.AndroidPlatform;

import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.PlayerImpl;
import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper;

import ads.core.state.AdState;
import ads.core.state.AdPlatform;

import ads.stats.report.EventReporter;

import adcache.ImpressionReporter;

import app.strings.StringLookup;

public final class AdEventHandler implements OnPaidEventListener, Action0, OnSuccessListener, ListenerSet.Event, VideoFrameReleaseHelper.DisplayHelper.Listener {

    /**
     * Selector read only by invoke: 3 means device-info event, and any other value means analytics
     * notification.
     */
    public final int kind;
    /**
     * Object every callback acts on; its runtime type must match whichever callback fires.
     */
    public final Object target;

    public AdEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void call() {

        SubscribeWeekStyle5BActivity subscribeWeekStyle5BActivity = (SubscribeWeekStyle5BActivity) this.target;
        int i = SubscribeWeekStyle5BActivity.defaultCode;
        // The price views belong to the activity, so nothing is written once it has been
        // destroyed.
        if (!subscribeWeekStyle5BActivity.isDestroyed()) {
            // The month price uses a format resource with the literal "3" as its argument, while
            // the subtitle and year lines fill their formats with prices looked up under the
            // "week_style_5" key.
            subscribeWeekStyle5BActivity.monthPrice.setText(String.format(subscribeWeekStyle5BActivity.getString(2131886756), "3"));
            TextView monthSubtitleView = subscribeWeekStyle5BActivity.monthSubtitle;
            String monthFormat = subscribeWeekStyle5BActivity.getString(2131886237);
            monthSubtitleView.setText(String.format(monthFormat, subscribeWeekStyle5BActivity.getPrice("week_style_5", BillingType.MONTH)));
            TextView yearPriceView = subscribeWeekStyle5BActivity.yearPrice;
            String yearFormat = subscribeWeekStyle5BActivity.getString(2131886480);
            yearPriceView.setText(String.format(yearFormat, subscribeWeekStyle5BActivity.getPrice("week_style_5", BillingType.YEAR)));
            subscribeWeekStyle5BActivity.yearSubtitle.setText(String.format(subscribeWeekStyle5BActivity.getString(2131886236), subscribeWeekStyle5BActivity.getPrice("week_style_5", BillingType.YEAR)));
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        NativeAdmob nativeAdmob = (NativeAdmob) this.target;
        // The raw AdValue is passed on before any conversion.
        ImpressionReporter.report(adValue);
        // AdValue reports revenue in micro-units of the currency, so dividing by one million gives
        // whole units: 2500 micros becomes 0.0025.
        double valueMicros = ((double) adValue.getValueMicros()) / 1000000.0d;
        new StringBuilder().append(StringLookup.get(-241669105511653L)).append(valueMicros).append(StringLookup.get(-241003385580773L)).append(adValue.getCurrencyCode());
        AdPlatform platform = AdState.holder.get().platform;
        if (platform != null) {
            platform.isDebug();
        }
        // The revenue is reported as the string form of the converted double, along with the
        // native ad's page, its network name and type from its ads status, and its ad id.
        EventReporter.report(nativeAdmob.getActivity(), nativeAdmob.getPage(), StringLookup.get(-240947551005925L), PlatformName.getName(nativeAdmob.getAdsStatus().name), PlatformType.getName(nativeAdmob.getAdsStatus().type), nativeAdmob.getAdid(), String.valueOf(valueMicros));
    }

    @Override
    public final void invoke(Object obj) {
        // Delivers a listener-set event to one listener obj: 3 pairs a DeviceInfo target with a
        // Player.Listener, and every other value treats the target as an analytics EventTime.
        switch (this.kind) {
            case 3:
                PlayerImpl.DeviceEvents.sendDeviceInfo((DeviceInfo) this.target, (Player.Listener) obj);
                return;
            default:
                DefaultAnalyticsCollector.notifyListener((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // Hands the new default display to the release helper held as target.
        VideoFrameReleaseHelper.handleDisplayChanged((VideoFrameReleaseHelper) this.target, display);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task's success result arrives untyped and is cast to AppSetIdInfo before it reaches
        // the platform.
        AndroidPlatform.onAppSetIdReceived((AndroidPlatform) this.target, (AppSetIdInfo) obj);
    }
}
