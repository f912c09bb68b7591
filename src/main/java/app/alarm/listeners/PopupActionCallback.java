/*
 * Action1 callback whose meaning depends on the type given at construction, with data and extra
 * reinterpreted for each type. Type 0, used from an alarm row popup, opens an AlarmClockDialog
 * wired to a DeleteAlarmAction and then closes the popup passed in. Any other type, if the
 * RingListAdapter's activity is still alive, shows a toast and a PermissionBottomDialog and hands
 * the Ring with the default EventBus to OooO00o_2.OooO0Oo.
 */
package app.alarm.listeners;

import android.widget.PopupWindow;

import androidx.concurrent.futures.OooO00o_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.greendao.AlarmClock;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.AlarmClockDialog;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.ring.ui.RingListAdapter;

import app.background2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
public final class PopupActionCallback implements Action1 {
    public final int type;
    public final BaseQuickAdapter adapter;
    public final Object data;
    public final Object extra;

    /**
     * Arguments arrive as adapter, data, extra, type, with the type last; ItemMorePopupListener,
     * for example, passes (adapter, alarm, holder, 0).
     */
    public PopupActionCallback(BaseQuickAdapter baseQuickAdapter, Object data, Object extra, int type) {
        this.type = type;
        this.adapter = baseQuickAdapter;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void call(Object obj) {
        switch (this.type) {
            case 0:
                AlarmAdapter alarmAdapter = (AlarmAdapter) this.adapter;
                AlarmClock alarmClock = (AlarmClock) this.data;
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.extra;
                // For type 0 the argument is the PopupWindow that invoked the callback, so it can
                // dismiss itself once the dialog is shown.
                PopupWindow popupWindow = (PopupWindow) obj;
                Intrinsics.checkNotNull(alarmAdapter, "this$0");
                Intrinsics.checkNotNull(alarmClock, "$item");
                Intrinsics.checkNotNull(baseViewHolder, "$holder");
                new AlarmClockDialog(alarmAdapter.getContext(), alarmClock, new DeleteAlarmAction(alarmAdapter, alarmClock, baseViewHolder)).show();
                popupWindow.dismiss();
                return;
            default:
                RingListAdapter this$0 = (RingListAdapter) this.adapter;
                PermissionBottomDialog dialog = (PermissionBottomDialog) this.data;
                Ring ringtone = (Ring) this.extra;
                String str = (String) obj;
                // Showing a dialog or toast on a destroyed activity fails, so when the activity is
                // gone this branch does nothing.
                if (!this$0.activity.isDestroyed()) {
                    ToastUtils.showCustomToast(this$0.activity, "Download Successfully", true);
                    dialog.show();
                    OooO00o_2.OooO0Oo(ringtone, EventBus.getDefault());
                    return;
                }
                return;
        }
    }
}
