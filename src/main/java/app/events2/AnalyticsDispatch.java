/*
 * Stores three objects and an integer kind so that one instance can serve as an event for either
 * of the two ListenerSet event interfaces, or as a billing result handler. invoke chooses its
 * behavior from kind. onBillingResult reads first as a BillingManager and second as an
 * ActionCallback. The constructor arguments must therefore match the role the instance is used in.
 */
package app.events2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import app.billing.BillingManager;
import app.billing.ActionCallback;

import app.strings.StringDecoder2;

public final class AnalyticsDispatch implements com.google.android.exoplayer2.util.ListenerSet.Event, ListenerSet.Event {
    /**
     * Selects the branch in invoke: 0 calls one method on an exoplayer2 AnalyticsListener and
     * ignores the stored objects; any other value forwards all three stored objects to
     * DefaultAnalyticsCollector.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public final void onBillingResult(com.android.billingclient.api.BillingResult billingResult, String item) {
        BillingManager billingManager = (BillingManager) this.first;
        ActionCallback actionCallback = (ActionCallback) this.second;
        int i2 = billingResult.getResponseCode();
        // Response code 0 is the billing library's OK code, and only then is the callback run; a
        // null callback is skipped. Any other code, for example 7, goes to notifyError with that
        // same code and a null second argument.
        if (i2 == 0) {
            if (actionCallback != null) {
                actionCallback.onComplete();
            }
            StringDecoder2.decode(4518721246302659749L);
            StringDecoder2.decode(4518721147518411941L);
            return;
        }
        billingManager.notifyError(i2, null);
    }

    @Override
    public final void invoke(Object item) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) item).OoooOo0();
                return;
            default:
                // first, second and third must hold an EventTime, a LoadEventInfo and a
                // MediaLoadData in that order, or the casts throw ClassCastException.
                DefaultAnalyticsCollector.OooOo0o((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) item);
                return;
        }
    }

    /**
     * The three objects come first and kind comes last, unlike the field declaration order.
     */
    public AnalyticsDispatch(Object item, Object item2, Object item3, int kind) {
        this.kind = kind;
        this.first = item;
        this.second = item2;
        this.third = item3;
    }
}
