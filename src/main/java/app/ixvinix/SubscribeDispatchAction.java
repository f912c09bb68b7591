/*
 * Bundles two unrelated callbacks in one object, chosen by a kind code. As an Action0 it closes a
 * subscription screen once a purchase flow ends. As a ListenerSet.Event it passes a player
 * listener, with the stored target, to o00000O0_2.OooOoO. Each branch casts the target without
 * checking it, so the target must match the kind.
 */
package app.ixvinix;

import androidx.core.graphics.OooO00o_2;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3Activity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;
import io.bidmachine.media3.exoplayer.o000O0_2;

public final class SubscribeDispatchAction implements Action0, ListenerSet.Event {
    /**
     * Selects the branch in call(): 0 means the target is a DiscountSubscribeActivity, and any
     * other value means a SubscribeWeekStyle3Activity. invoke() ignores it.
     */
    public final int kind;
    public final Object target;

    public SubscribeDispatchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void call() {
        switch (this.kind) {
            case 0:
                DiscountSubscribeActivity.finishAfterPurchase((DiscountSubscribeActivity) this.target);
                return;
            default:
                SubscribeWeekStyle3Activity subscribeWeekStyle3Activity = (SubscribeWeekStyle3Activity) this.target;
                int i = SubscribeWeekStyle3Activity.DEFAULT_STATE;
                // Acts only while the activity is alive and OooO00o_2.OooO00o() returns 3.
                // Otherwise the call is dropped silently, so a destroyed screen never shows the
                // toast or navigates.
                if (!subscribeWeekStyle3Activity.isDestroyed() && OooO00o_2.OooO00o() == 3) {
                    subscribeWeekStyle3Activity.showToast(subscribeWeekStyle3Activity.getResources().getString(R.string.subscribe_four_success));
                    subscribeWeekStyle3Activity.exitToMain();
                    return;
                }
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Here the target must be an o000O0_2, or the cast throws ClassCastException.
        o00000O0_2.OooOoO((o000O0_2) this.target, (Player.Listener) obj);
    }
}
