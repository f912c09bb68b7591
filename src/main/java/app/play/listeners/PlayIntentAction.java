/*
 * An Action0 whose kind picks one of two deferred tasks, plus a listener-set event. Kind 0 replays
 * intent extras on a PlayActivity by simulating button clicks. Any other kind re-checks the
 * purchase on a weekly subscription screen and, on one specific result, confirms and returns to
 * the main screen. invoke passes the held target and each listener to a static player helper.
 */
package app.play.listeners;

import android.content.Intent;

import androidx.core.graphics.OooO00o_2;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5BActivity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;

public final class PlayIntentAction implements Action0, ListenerSet.Event {
    public final Object target;
    public final int kind;
    public PlayIntentAction(Object obj, int kind1) {
        this.kind = kind1;
        this.target = obj;
    }
    @Override
    public final void call() {
        switch (kind){
            case 0:
                PlayActivity playActivity = (PlayActivity) target;
                int i = PlayActivity.ZERO;
                Intent intent = playActivity.getIntent();
                // A true KEY_FAVOUR extra triggers a click on the root view, which runs whatever
                // listener that view holds.
                if (intent.getBooleanExtra("KEY_FAVOUR", false)) playActivity.rootView.performClick();
                // KEY_DOWNLOAD_TYPE defaults to -1 when it is absent. A value of 0 clicks
                // set-as-ringtone, 1 clicks buy, and any other value does nothing.
                int intExtra = playActivity.getIntent().getIntExtra("KEY_DOWNLOAD_TYPE", -1);
                if (intExtra != -1) {
                    if (intExtra == 0) {
                        playActivity.setAsRingButton.performClick();
                    } else if (intExtra == 1) {
                        playActivity.buyButton.performClick();
                    }
                }
                break;
            default:
                SubscribeWeekStyle5BActivity thiz = (SubscribeWeekStyle5BActivity) target;
                int i2 = SubscribeWeekStyle5BActivity.defaultCode;
                thiz.checkPurchase(thiz);
                // The purchase is checked first. The toast and navigation are skipped once the
                // activity is destroyed.
                if (!thiz.isDestroyed()) {
                    // Only a result of exactly 3 shows the success toast and leaves; any other
                    // value keeps the screen open.
                    if (OooO00o_2.OooO00o() == 3L) {
                        thiz.showToast(thiz.getResources().getString(R.string.wallpaper_purchase_successful));
                        thiz.goToMainAndFinish();
                    }
                }
                break;
        }
    }

    @Override
    public final void invoke(Object obj) {
        o00000O0_2.OooO0OO_2.OooO0O0((o00000O0_2.OooO0OO_2) target, (Player.Listener) obj);
    }
}
