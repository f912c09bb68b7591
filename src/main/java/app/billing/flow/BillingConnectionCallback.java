/*
 * Handles the boolean result delivered to one BaseBillingActivity. TRUE stores subscription status
 * 3, marks the activity's billingState OK and posts the stored Action0, wrapped in a
 * BroadcastRunnable, to the main looper. Any other value, including null or FALSE, stores status 1
 * and never runs the action.
 */
package app.billing.flow;

import android.os.Handler;
import android.os.Looper;

import com.adjust.volume.booster.go.utils.billing.BillingState;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.ads.loader.BroadcastRunnable;

import app.common.SubscriptionStore;

import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;
public final class BillingConnectionCallback implements Action1 {
    public final BaseBillingActivity activity;
    public final Action0 action;

    public BillingConnectionCallback(BaseBillingActivity configOptions, Action0 action0) {
        activity = configOptions;
        action = action0;
    }

    @Override
    public final void call(Object generateWave) {
        BaseBillingActivity configOptions1 = activity;
        Action0 action = BillingConnectionCallback.this.action;
        // Throws when the activity captured at construction is null, before any subscription state
        // is changed.
        Intrinsics.checkNotNullParameter(configOptions1, StringDecoder2.decode( 4518732387447825573L));
        // areEqual tolerates a null argument, so only an actual Boolean.TRUE takes the success
        // path.
        boolean equals = Intrinsics.areEqual(generateWave, Boolean.TRUE);
        if (equals) {

            SubscriptionStore subscriptionStore2 = SubscriptionStore.getInstance();
            subscriptionStore2.setSubStatus(3L);
            configOptions1.billingState = BillingState.OK;
            try {

                // Posting defers the action to the main thread so it runs after this callback
                // returns. A failure to post is only printed, and the status and billingState set
                // above stay in place.
                new Handler(Looper.getMainLooper()).post(new BroadcastRunnable(action, 1));

            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            SubscriptionStore subscriptionStore = SubscriptionStore.getInstance();
            subscriptionStore.setSubStatus(1L);

        }

    }
}
