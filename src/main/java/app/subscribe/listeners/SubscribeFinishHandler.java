/*
 * Completes two subscription screens after a purchase check, or forwards a player listener for a
 * cue group. call() picks the screen by kind. The video screen logs an analytics event chosen by
 * its page source, shows a success toast, opens MainActivity and finishes. The week style 5 screen
 * shows the toast and delegates navigation when App.isVip() is true. Both branches do nothing once
 * the activity is destroyed, and invoke() ignores the kind and passes the stored CueGroup and the
 * listener to OooO0OO.
 */
package app.subscribe.listeners;

import android.content.Intent;

import androidx.core.graphics.OooO00o_2;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5Activity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;

import app.analytics.EventLogger;

public final class SubscribeFinishHandler implements Action0, ListenerSet.Event {
    /**
     * 0 means the target is a SubscribeVideoActivity, and any other value a
     * SubscribeWeekStyle5Activity. invoke() instead expects a CueGroup.
     */
    public final int kind;

    public final Object target;

    @Override
    public final void call() {
        switch (this.kind) {
            case 0:
                SubscribeVideoActivity subscribeVideoActivity = (SubscribeVideoActivity) this.target;
                int i = SubscribeVideoActivity.DEFAULT_VALUE;
                if (!subscribeVideoActivity.isDestroyed() && OooO00o_2.OooO00o() == 3) {
                    // pageSource must be non-null, or equals throws. A source outside the four
                    // listed ones logs no event but still shows the toast and navigates.
                    String str = subscribeVideoActivity.pageSource;
                    if (str.equals("start_page")) {
                        EventLogger.logEvent("S_START_SUB_PAYOK");
                    } else if (str.equals("me_sub")) {
                        EventLogger.logEvent("S_VIP_PAYOK");
                    } else if (str.equals("wallpaper_sub")) {
                        EventLogger.logEvent("S_WALLPAPER_TOP_PAYOK");
                    } else if (str.equals("home_sub")) {
                        EventLogger.logEvent("S_RINGTONE_TOP_PAYOK");
                    }
                    subscribeVideoActivity.showToast(subscribeVideoActivity.getResources().getString(R.string.subscribe_four_success));
                    // Navigation failures are printed and swallowed, so finish() below still runs
                    // and the screen closes even if MainActivity could not be started.
                    try {
                        Intent intent = new Intent(subscribeVideoActivity, MainActivity.class);
                        // setFlags replaces any flags on the new intent with this value rather
                        // than adding to them.
                        intent.setFlags(603979776);
                        subscribeVideoActivity.startActivity(intent);
                        // The transition override applies to the MainActivity start requested just
                        // above.
                        subscribeVideoActivity.overridePendingTransition(R.anim.nothing, R.anim.close);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    subscribeVideoActivity.finish();
                    return;
                }
                return;
            default:
                SubscribeWeekStyle5Activity subscribeWeekStyle5Activity = (SubscribeWeekStyle5Activity) this.target;
                int i2 = SubscribeWeekStyle5Activity.defaultCode;
                // Unlike the first branch, this one uses App.isVip() as its purchase check and
                // logs no analytics event.
                if (!subscribeWeekStyle5Activity.isDestroyed() && App.isVip()) {
                    subscribeWeekStyle5Activity.showToast(subscribeWeekStyle5Activity.getResources().getString(R.string.subscribe_four_success));
                    subscribeWeekStyle5Activity.goToMainAndFinish();
                    return;
                }
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        io.bidmachine.media3.exoplayer.o00000O0_2.OooO0OO_2.OooO0OO((CueGroup) this.target, (Player.Listener) obj);
    }

    public SubscribeFinishHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
