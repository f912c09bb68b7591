/*
 * Handles two unrelated clicks, selected by kind. Kind 0 toggles the favourite flag of a
 * PlayActivity's current ring and shows the matching toast. It logs a like only when adding, then
 * posts a RingUpdateEvent and refreshes the screen. Any other kind runs a
 * PermissionBottomAdapter's optional dismiss action.
 */
package app.play.listeners;

import android.view.View;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import app.analytics.EventLogger;
import app.background2.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import app.dao.RingRepository;

import permission.ui.PermissionBottomAdapter;

public final class FavoriteClickListener implements View.OnClickListener{
    public final int kind;
    public final Object target;
    public FavoriteClickListener(Object target, int KIND) {
        this.kind = KIND;
        this.target = target;
    }
    @Override
    public final void onClick(View param1) {
        switch (kind){
            case 0:
                final PlayActivity thiz = ((PlayActivity)target);
                // The flag is read before the toggle, so it decides the branch: true means the
                // ring is being removed from favourites and no like event is logged.
                if (thiz.currentRing.getIsFav()) {
                    RingRepository.toggleRingFav(thiz.currentRing);
                    ToastUtils.showToast(thiz.getString(R.string.removed_from_fav));
                } else {
                    RingRepository.toggleRingFav(thiz.currentRing);
                    EventLogger.logEvent("S_RINGTONE_LIKE");
                    EventLogger.logEventWithParam(thiz.currentRing.getRingCategory(), "like", thiz.currentRing.getRingName());
                    ToastUtils.showToast(thiz.getString(R.string.added_to_fav));
                }
                // 发送更新事件
                EventBus.getDefault().post(new RingUpdateEvent(thiz.currentRing));
                thiz.refreshRing(thiz.currentRing);
                break;
            default:
                PermissionBottomAdapter thiz2 = ((PermissionBottomAdapter) target);
                // The dismiss action is optional; without one, this click does nothing.
                if (thiz2.onDismiss != null) {
                    thiz2.onDismiss.call();
                }
                break;
        }
    }
}
