/*
 * Callback for a finished ringtone download from the ring list. Unless the adapter's activity is
 * destroyed, it shows a success toast, shows the given PermissionBottomDialog and passes the ring
 * and the default EventBus to OooO00o_2.OooO0Oo. Its steps match DownloadSuccessAction.
 */
package app.ring.ui2;

import androidx.concurrent.futures.OooO00o_2;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public final class DownloadCompleteAction implements Action1 {
   public final Ring ring;
   public final PermissionBottomDialog dialog;
   public final RingListAdapter adapter;

   public DownloadCompleteAction(RingListAdapter adapter, PermissionBottomDialog dialog, Ring ring) {
      this.adapter = adapter;
      this.dialog = dialog;
      this.ring = ring;
   }

   @Override
   public final void call(Object result) {
      RingListAdapter adapter = this.adapter;
      PermissionBottomDialog dialog = this.dialog;
      Ring ring = this.ring;
      String path = (String)result;
      // A destroyed activity skips every step, so the dialog is never shown on a closed screen.
      if (!adapter.activity.isDestroyed()) {
         ToastUtils.showCustomToast(adapter.activity, "Download Successfully", true);
         dialog.show();
         OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
      }

   }
}
