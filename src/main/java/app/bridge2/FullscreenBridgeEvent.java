/*
 * Adapts one pair of stored objects to two callback interfaces. As a listener-set event it
 * forwards an analytics event time and a cue group to the given listener. As a fullscreen ad
 * bridge it forwards a content controller and its content listener when the ad closes. The objects
 * held in the two fields decide which callback may be used; the other one fails with a
 * ClassCastException.
 */
package app.bridge2;

import com.renlarix.sdk.AdController;
import com.renlarix.sdk.fullscreen.BaseContentController;

import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class FullscreenBridgeEvent implements AdController.FullscreenAdBridge, ListenerSet.Event {
    // Hold either an EventTime and a CueGroup, or a BaseContentController and its ContentListener
    public final Object eventTime;
    public final Object cueGroup;

    public FullscreenBridgeEvent(Object eventTime, Object cueGroup) {
        this.eventTime = eventTime;
        this.cueGroup = cueGroup;
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.o00Ooo(((AnalyticsListener.EventTime) this.eventTime),
                ((CueGroup) this.cueGroup), ((AnalyticsListener) listener));
    }

    @Override
    public final void onAdClosed() {
        BaseContentController.OooO00o(((BaseContentController) this.eventTime),
                ((BaseContentController.ContentListener) this.cueGroup));
    }
}
