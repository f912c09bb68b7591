/*
 * Answers three unrelated single-method callback contracts from one class, with six shared
 * instances that differ only by the kind they carry. apply turns a query cursor into a has-rows
 * flag, and call turns a subscribed flag into a SubscriptionStore status. fromBundle is the only
 * method that reads kind, choosing which bundle parser to run; createExtractors and invoke
 * delegate straight to helpers.
 */
package app.listener;

import android.database.Cursor;
import android.os.Bundle;

import com.applovin.exoplayer2.e.a.a_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.StarRating;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;

import app.events.Callbacks;

import app.background2.BillingPurchaseListener.BillingRestoreThread;

import app.common.SubscriptionStore;

import kotlin.jvm.internal.Intrinsics;
import logging.LogTag;

public final class SwitchCallback implements l, Callbacks.DbListener, Action1, Bundleable.Creator, ListenerSet.Event {
    public static final SwitchCallback KIND_0 = new SwitchCallback(0);
    public static final SwitchCallback KIND_1 = new SwitchCallback(1);
    public static final SwitchCallback KIND_2 = new SwitchCallback(2);
    public static final SwitchCallback KIND_3 = new SwitchCallback(3);
    public static final SwitchCallback KIND_4 = new SwitchCallback(4);
    public static final SwitchCallback KIND_5 = new SwitchCallback(5);
    /**
     * Read only by fromBundle; each KIND_n constant holds n.
     */
    public final int kind;

    public SwitchCallback(int i) {
        this.kind = i;
    }

    @Override
    public h_2[] createExtractors() {
        return a_2.OooO00o();
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        LogTag logTag = Callbacks.LOG_TAG;
        // An empty cursor gives false and one or more rows give true; the cursor is left open for
        // its owner.
        return Boolean.valueOf(cursor.getCount() > 0);
    }

    @Override
    public final void call(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = BillingRestoreThread.RESTORE_FLAG;
        // A null argument throws here, before any status is written, so the store keeps its old
        // value.
        Intrinsics.checkNotNull(bool, "isSubscribe");
        // Only two statuses are ever written: true stores 3 and false stores 1.
        if (bool.booleanValue()) {
            SubscriptionStore.getInstance().setSubStatus(3L);
        } else {
            SubscriptionStore.getInstance().setSubStatus(1L);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 3 parses a media item local configuration; kinds 0, 1, 2, 4, 5 and any other value
        // fall to the star rating parser.
        switch (this.kind) {
            case 3:
                return MediaItem.LocalConfiguration.OooO00o(bundle);
            default:
                return StarRating.OooO0O0(bundle);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Each listener that the ListenerSet hands over is passed unchanged to o00000O0_2.OooO0OO.
        o00000O0_2.OooO0OO((Player.Listener) obj);
    }
}
