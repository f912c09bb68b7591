/*
 * One adapter object serves three callback interfaces. As a future resolver it passes its first
 * and second values, together with the completer, to CoroutineAdapterKt. As a listener event, its
 * single invoke method notifies the listener it receives. The type code only steers invoke: 1
 * routes to a_2.Ooooo00 with a b.a_2 and ak pair, and any other code routes to
 * DefaultAnalyticsCollector with an event time and device info.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import async.FavoriteAnimationEndListener;

import com.applovin.exoplayer2.dispatch.a_2;
import com.applovin.exoplayer2.dispatch.b;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.l.p;

import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class OooO00o_2 implements CallbackToFutureAdapter.Resolver, p.a_2, ListenerSet.Event {
    // Selects which action invoke() performs
    public final int OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public OooO00o_2(Object first, Object second, int type) {
        this.OooO0oO = type;
        this.OooO0oo = first;
        this.OooO = second;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.OooO00o((FavoriteAnimationEndListener) this.OooO0oo, this.OooO, completer);
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        switch (this.OooO0oO) {
            case 1:
                a_2.Ooooo00((b.a_2) this.OooO0oo, (ak) this.OooO, (b) obj);
                return;
            default:
                DefaultAnalyticsCollector.o00ooo((AnalyticsListener.EventTime) this.OooO0oo, (DeviceInfo) this.OooO, (AnalyticsListener) obj);
                return;
        }
    }
}
