/*
 * Holds one object and an int tag, and each callback casts the object to the type it needs. call
 * refreshes a subscription screen's agreement and price texts. invoke forwards player state to a
 * listener. onResult and onBundleReceived hand data on to a topic manager or an analytics holder.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoWeekActivity;

import callbacks.BundleCallback;
import app.crash.bridge.NativeComponentHolder;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.List;

import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.provider.TopicProvider;

public final class oo000o_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, BundleCallback, Action0, ListenerSet.Event, TopicProvider.Callback {
    /**
     * Only invoke reads this: 0 selects the o000O_2 branch, and any other value selects the
     * SimpleBasePlayer branch.
     */
    public final int OooO0oO;
    public final Object OooO0oo;

    public oo000o_2(Object obj, int i) {
        this.OooO0oo = obj;
        this.OooO0oO = i;
    }

    @Override
    public final void call() {
        SubscribeVideoWeekActivity subscribeVideoWeekActivity = (SubscribeVideoWeekActivity) this.OooO0oo;
        int i = SubscribeVideoWeekActivity.DEFAULT_INDEX;
        // Stops here if the price callback arrives after the activity is destroyed, so no views
        // are written after that point.
        if (subscribeVideoWeekActivity.isDestroyed()) {
            return;
        }
        subscribeVideoWeekActivity.agreementText.setText(subscribeVideoWeekActivity.buildAgreementText(true));
        // Both plan price lines format the same getSubPrice value, and both savings lines format
        // getYearlyPriceAlt, each into its own string resource.
        subscribeVideoWeekActivity.firstPlanPrice.setText(String.format(subscribeVideoWeekActivity.getString(2131886746), subscribeVideoWeekActivity.getSubPrice()));
        subscribeVideoWeekActivity.secondPlanPrice.setText(String.format(subscribeVideoWeekActivity.getString(2131886235), subscribeVideoWeekActivity.getSubPrice()));
        subscribeVideoWeekActivity.firstPlanSavings.setText(String.format(subscribeVideoWeekActivity.getString(2131886759), subscribeVideoWeekActivity.getYearlyPriceAlt()));
        subscribeVideoWeekActivity.secondPlanSavings.setText(String.format(subscribeVideoWeekActivity.getString(2131886238), subscribeVideoWeekActivity.getYearlyPriceAlt()));
    }

    @Override
    public final void invoke(Object obj) {
        // Case 0 passes the OooOOO field of an o000O_2 to the listener. Any other tag forwards to
        // SimpleBasePlayer.Oooooo0.
        switch (this.OooO0oO) {
            case 0:
                ((Player.OooO0O0_2) obj).OooO(((o000O_2) this.OooO0oo).OooOOO);
                return;
            default:
                SimpleBasePlayer.Oooooo0((SimpleBasePlayer.State) this.OooO0oo, (io.bidmachine.media3.common.Player.Listener) obj);
                return;
        }
    }

    @Override
    public final void onResult(List list) {
        // The list is passed unchanged to the manager's static handler.
        TopicManager.OooO00o((TopicManager) this.OooO0oo, list);
    }

    /**
     * Forwards the bundle, unchanged, to the holder's analytics connector.
     */
    @Override
    public final void onBundleReceived(Bundle bundle) {
        ((NativeComponentHolder) this.OooO0oo).analyticsConnectorHolder.handleBundle(bundle);
    }
}
