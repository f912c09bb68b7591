/*
 * Adapts one target object to five interfaces: player event, event sink registration, no-argument
 * action and paid ad event callbacks. register locks a NativeComponentHolder and forwards a
 * listener to its analytics sink. call either runs a wrapped Action0 (kind 3) or shows a
 * PermissionBottomDialog. invoke uses kind to choose between is-playing, analytics and
 * SimpleBasePlayer forwarding. onPaidEvent converts and reports the revenue of an ad shown through
 * an OpenAdmob loader. Only call and invoke read kind, and every method casts target to its own
 * fixed type.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.adplatform.open.OpenAdmob;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import adcache.ImpressionReporter;
import ads.model.info.BaseAdLoader2;
import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import app.crash.bridge.NativeComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import eventsink.EventSink;
import eventsink.SinkListener;
import eventsink.DefaultEventSink;
import ads.stats.report.EventReporter;
import app.strings.StringLookup;

public final class PaidEventAdapter implements com.google.android.exoplayer2.util.ListenerSet.Event, EventSink, Action0, OnPaidEventListener, ListenerSet.Event {
    public final int kind;
    public final Object target;

    @Override
    public final void register(SinkListener pendingListener) {
        NativeComponentHolder nativeComponentHolder = (NativeComponentHolder) this.target;
        // Holding the holder's lock makes the pending-list add and the sink registration one step
        // for any other code that locks the same holder.
        synchronized (nativeComponentHolder) {
            // While the sink is still a DefaultEventSink, the listener is also kept in
            // pendingAnalyticsEventListus. With any other sink it is only registered, and it is
            // registered with the current sink in both cases.
            if (nativeComponentHolder.analyticsEventSink instanceof DefaultEventSink) {
                nativeComponentHolder.pendingAnalyticsEventListus.add(pendingListener);
            }
            nativeComponentHolder.analyticsEventSink.register(pendingListener);
        }
    }

    @Override
    public final void call() {
        switch (this.kind) {
            // Kind 3 runs the wrapped Action0 if it is non-null. Every other kind treats target as
            // a PermissionBottomDialog and shows it.
            case 3:
                Action0 action0 = (Action0) this.target;
                MainActivity mainActivity = MainActivity.activityInstance;
                if (action0 != null) {
                    action0.call();
                    return;
                }
                return;
            default:
                ((PermissionBottomDialog) this.target).show();
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                ((Player.EventListener) obj).onIsPlayingChanged(ExoPlayerImpl.isPlaying(playbackInfo));
                return;
            case 1:
                ((AnalyticsListener) obj).o00oO0o();
                return;
            default:
                // Any other kind needs a SimpleBasePlayer.State target and a media3
                // Player.Listener argument.
                SimpleBasePlayer.OooOOo((SimpleBasePlayer.State) this.target, (io.bidmachine.media3.common.Player.Listener) obj);
                return;
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        BaseAdLoader2 baseAdLoader = (OpenAdmob) this.target;
        // Parameter names for both null checks come from StringLookup. Either check fails fast if
        // the loader or the ad value is null.
        String paramName = StringLookup.lookup(-150534194457829L);
        Intrinsics.checkNotNullParameter(baseAdLoader, paramName);
        Intrinsics.checkNotNullParameter(adValue, StringLookup.lookup(-150504129686757L));
        // Impression reporting receives the raw AdValue before any conversion.
        ImpressionReporter.report(adValue);
        // AdValue reports micro-units, so dividing by 1,000,000 gives whole currency units. For
        // example, 2,500 micros becomes 0.0025.
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        StringBuilder sb = new StringBuilder();
        sb.append(StringLookup.lookup(-150508424654053L));
        sb.append(valueMicros);
        sb.append(StringLookup.lookup(-150409640406245L));
        sb.append(adValue.getCurrencyCode());
        AdPlatform adPlatform = AdState.holder.get().platform;
        if (adPlatform != null) {
            adPlatform.isDebug();
        }
        // The value is sent via String.valueOf, which switches to scientific notation below 0.001,
        // so 500 micros is sent as "5.0E-4". Platform name and type are resolved from the loader's
        // ads status.
        EventReporter.report(baseAdLoader.getActivity(), baseAdLoader.getPage(), StringLookup.lookup(-149786870148325L), PlatformName.getName(baseAdLoader.getAdsStatus().name), PlatformType.getName(baseAdLoader.getAdsStatus().type), baseAdLoader.getAdid(), String.valueOf(valueMicros));
    }

    public PaidEventAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
