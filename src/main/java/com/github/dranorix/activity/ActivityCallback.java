/*
 * Holds an activity or player target and an int that selects the work call() does, so one class
 * can serve several callbacks. BrowserActivity creates it with type 0 and hands it to its
 * subscription dialogs. invoke ignores type and forwards each listener together with target.
 */
package com.github.dranorix.activity;

import android.app.Activity;

import com.github.dranorix.utils.action.MiddleAction0;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2Activity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;
import io.bidmachine.media3.exoplayer.o000O0_2;

public final class ActivityCallback implements MiddleAction0, Action0, ListenerSet.Event {

    public final int type;

    public final Object target;

    public ActivityCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void call() {
        switch (type) {
            case 0: {

                Activity browserActivity = (BrowserActivity) target;
                browserActivity.isDestroyed();
                break;
            }
            // Any type other than 0 expects a SubscribeWeekStyle2Activity.
            default: {

                SubscribeWeekStyle2Activity subscribeWeekStyle2Activity = (SubscribeWeekStyle2Activity) target;
                // Proceeds only while the activity is alive and the static check returns exactly
                // 3; it then shows a toast and leaves for the main screen.
                if (!subscribeWeekStyle2Activity.isDestroyed() && androidx.core.graphics.OooO00o_2.OooO00o() == 3L) {
                    subscribeWeekStyle2Activity.showToast(subscribeWeekStyle2Activity.getResources().getString(2131886710));
                    subscribeWeekStyle2Activity.finishToMain();
                }

                break;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // target must be an o000O0_2 here, unlike the activity casts in call().
        o00000O0_2.OooOoO0((o000O0_2) target, (Player.Listener) listener);
    }
}
