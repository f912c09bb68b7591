/*
 * Packs several unrelated callback interfaces into one object, with the work chosen by the
 * constructor's index or by the interface being called. Only call(Object) branches on type; every
 * other method casts target to the class it expects. Each instance therefore has to be created
 * with a target matching the interface it will be used through, or the cast throws
 * ClassCastException.
 */
package com.github.dranorix.activity;

import android.widget.TextView;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.github.dranorix.utils.action.MiddleAction1;
import com.quarolor.fantasy.today.adplatform.full.FullCustom;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4Activity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;

import recycle.PoolEntry;

import pool.Pool;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import app.strings.StringLookup;

public final class ActionDispatcher implements MiddleAction1, PoolEntry.PoolListener, Action1, Action0, ListenerSet.Event {

    public final int type;
    public final Object target;

    public ActionDispatcher(Object target, int index) {
        type = index;
        this.target = target;
    }

    /**
     * Returns a pool entry for reuse: its state and value are reset before it goes back into the
     * owning Pool's available collection, so a later borrower never sees stale data.
     */
    @Override
    public final void onEntry(PoolEntry p1) {
        Pool s = (Pool) target;
        Pool.Entry levelInfo = (Pool.Entry) p1;
        levelInfo.state = 0;
        levelInfo.value = null;
        s.available.add(levelInfo);

    }

    @Override
    public final void call(Object integer) {
        switch (type) {
            // Type 0 receives the yearly price as a String and refreshes the festival views with
            // it.
            case 0: {

                FestivalActivity festivalActivity=(FestivalActivity)target;
                festivalActivity.yearPrice =(String) integer;
                festivalActivity.updateFestivalViews();

                break;
            }
            // Every other type treats the argument as a load error.
            default: {

                final FullCustom fullCustom = (FullCustom) target;
                final Throwable error = (Throwable) integer;
                StringBuilder message = new StringBuilder();
                message.append(StringLookup.lookup(-220881463799013L));
                message.append(error.getMessage());
                AdPlatform platform = AdState.holder.get().platform;
                if (platform != null) {
                    platform.isDebug();
                }
                // The current ad is torn down before the next load begins.
                fullCustom.onDestroy();
                try {
                    // The same request is handed back to the loader; a failure here is printed and
                    // swallowed.
                    fullCustom.getLoader().loadNextAd(fullCustom.getRequest());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            }
        }

    }

    /**
     * Does nothing once the activity is destroyed, so a late callback never writes to views that
     * are gone.
     */
    @Override
    public final void call() {
        final SubscribeWeekStyle4Activity subscribeWeekStyle4Activity = (SubscribeWeekStyle4Activity) target;
        if (!subscribeWeekStyle4Activity.isDestroyed()) {
            subscribeWeekStyle4Activity.agreementText.setText(subscribeWeekStyle4Activity.buildPriceText(false));
            TextView textView = subscribeWeekStyle4Activity.monthPriceText;
            String string = subscribeWeekStyle4Activity.getString(2131886755);
            Object[] args = new Object[1];
            BillingType monthType = BillingType.MONTH;
            // The monthly price for "week_style_4" fills the single placeholder of the monthly
            // label; the detail text below it reuses the same price.
            args[0] = subscribeWeekStyle4Activity.getPrice("week_style_4", monthType);
            textView.setText(String.format(string, args));
            subscribeWeekStyle4Activity.monthDetailText.setText(String.format(subscribeWeekStyle4Activity.getString(2131886237),
                    subscribeWeekStyle4Activity.getPrice("week_style_4", monthType)));
            TextView textView3 = subscribeWeekStyle4Activity.yearPriceText;
            String string2 = subscribeWeekStyle4Activity.getString(2131886760);
            Object[] args3 = new Object[1];
            BillingType yearType = BillingType.YEAR;
            args3[0] = subscribeWeekStyle4Activity.getPrice("week_style_4", yearType);
            textView3.setText(String.format(string2, args3));
            subscribeWeekStyle4Activity.yearDetailText.setText(String.format(subscribeWeekStyle4Activity.getString(2131886239),
                    subscribeWeekStyle4Activity.getPrice("week_style_4", yearType)));
        }

    }


    @Override
    public final void invoke(Object listener) {

        // Each listener is passed along with target, which must be an o00000O0_2.
        o00000O0_2.OooO00o((o00000O0_2) target, (Player.Listener) listener);
    }
}
