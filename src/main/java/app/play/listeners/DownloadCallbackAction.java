/*
 * One class carries several callbacks, and the int kind picks which branch of call runs and how
 * target and extra are cast. Kind 0 handles a finished ringtone download for a PlayActivity and
 * its permission dialog. Any other kind handles a boolean ad result for an UnlockDialog and its
 * builder. invoke reuses the same two fields as media analytics types, so each instance must be
 * built with objects that match the interface it is used through; a mismatched pair throws
 * ClassCastException on the first cast.
 */
package app.play.listeners;

import com.quarolor.fantasy.today.adplatform.rewarded.BaseRewardedAdUtils;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import app.background2.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public final class DownloadCallbackAction implements Action1, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object extra;
    public DownloadCallbackAction(Object target1, Object extra1, int kind1) {
        this.kind = kind1;
        this.target = target1;
        this.extra = extra1;
    }

    @Override
    public final void call(Object obj) {
        switch (kind){
            case 0:
                PlayActivity activity = (PlayActivity) target;
                PermissionBottomDialog dialog = (PermissionBottomDialog) extra;
                String str = (String) obj;
                int i = PlayActivity.ZERO;
                // The toast, the dialog and the update event are all skipped once the activity is
                // destroyed, so no UI is shown on a finished screen.
                if (!activity.isDestroyed()) {
                    ToastUtils.showCustomToast(activity, "Download Successfully", true);
                    dialog.show();
                    // 发送更新事件
                    EventBus.getDefault().post(new RingUpdateEvent(activity.currentRing));
                }
                break;
            default:
                UnlockDialog thiz = (UnlockDialog) target;
                UnlockDialog.Builder builder = (UnlockDialog.Builder) extra;
                Boolean bool = (Boolean) obj;
                int defaultMode = UnlockDialog.defaultMode;
                // Only a true result shows the rewarded ad and clears the loading state; a false
                // result leaves adLoading and the loading dialog as they are.
                if (bool) {
                    BaseRewardedAdUtils baseRewardedAdUtils = thiz.rewardedAdUtils;
                    if (baseRewardedAdUtils != null) {
                        baseRewardedAdUtils.show();
                    }
                    thiz.adLoading = false;
                    // adLoading is reset in every true case, but the loading dialog is dismissed
                    // only while the builder's activity is still alive.
                    if (!builder.activity.isDestroyed()) {
                        thiz.loadingDialog.dismiss();
                    }
                }
                break;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Listener-set event: the held event time and media data are passed with each listener to
        // DefaultAnalyticsCollector's static helper.
        DefaultAnalyticsCollector.OooOo00((AnalyticsListener.EventTime) target, (MediaLoadData) extra,
                (AnalyticsListener) obj);
    }
}
