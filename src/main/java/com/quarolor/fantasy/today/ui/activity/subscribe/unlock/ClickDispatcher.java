/*
 * Routes a click by an integer kind: kind 0 asks the held UnlockDialog to start subscribing, and
 * any other kind treats the held object as a SubscribeVideoWeekActivity and opens a URL read from
 * a string resource.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.unlock;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoWeekActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The type of target must match kind, or the cast below throws a ClassCastException.
        switch (this.kind) {
            case 0:
                ((UnlockDialog) this.target).handleSubscribe();
                return;
            default:
                SubscribeVideoWeekActivity activity = (SubscribeVideoWeekActivity) this.target;
                int i = SubscribeVideoWeekActivity.DEFAULT_INDEX;
                activity.openUrl(activity.getResources().getString(2131886636));
                return;
        }
    }

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
