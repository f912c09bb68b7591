package com.applovin.exoplayer2.dispatch;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.event.SubEvent;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoBWeekActivity;

import org.greenrobot.eventbus.EventBus;

import app.common.SubscriptionStore;
import app.playback.PlaybackController;

/**
 * target's type depends on kind: 1 a MainActivity and 4 a SubscribeVideoBWeekActivity (both the
 * action billing runs once a purchase is found), 2 a PlayActivity (the tap on a related ring).
 */
public final class o0OO00O_2 implements Action0, Action1 {
    public final int kind;
    public final Object target;

    public o0OO00O_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        switch (this.kind) {
            case 1: {
                MainActivity activity = (MainActivity) this.target;
                // Runs after billing restored a purchase. Only a live page with status 3 tells the
                // user; the SubEvent lets onSubEventListener (and other pages) hide the promotions.
                if (!activity.isDestroyed() && SubscriptionStore.getInstance().getSubStatus() == 3L) {
                    activity.showToast(activity.getResources().getString(2131886710));
                    EventBus.getDefault().post(new SubEvent());
                }
                return;
            }
            default: {
                SubscribeVideoBWeekActivity activity = (SubscribeVideoBWeekActivity) this.target;
                // As on the other subscribe pages: once subscribed, a live page shows the success
                // text and leaves (to the main page when it was opened from the start).
                if (!activity.isDestroyed() && SubscriptionStore.getInstance().getSubStatus() == 3L) {
                    activity.showToast(activity.getResources().getString(2131886710));
                    activity.openMainAndFinish();
                }
                return;
            }
        }
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action1
    public final void call(Object obj) {
        PlayActivity activity = (PlayActivity) this.target;
        int position = (Integer) obj;
        // Not readable from the code around it: the plainest meaning of a tap on a row of the
        // related list is to play that ring here, the way NextClickListener switches rings. The
        // related list becomes the list that previous and next walk. A tap on a row without a
        // position (-1) or on a stale row does nothing.
        if (position < 0 || position >= activity.ringList.size()) {
            return;
        }
        Ring ring = (Ring) activity.ringList.get(position);
        activity.rings = activity.ringList;
        activity.position = position;
        activity.currentRing = ring;
        activity.bindRing(ring, true, true);
        PlaybackController.startPlayback(activity, activity.rings, position, true);
    }
}
