/*
 * Callback run with the saved path after a ring download succeeds. While the list's activity is
 * alive, it shows a success toast, opens the PermissionBottomDialog it was built with and hands
 * the ring and the default EventBus to OooO00o_2.OooO0Oo. Its steps match DownloadCompleteAction
 * line for line.
 */
package app.ring.ui2;

import androidx.concurrent.futures.OooO00o_2;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public final class DownloadSuccessAction implements Action1 {
   public final PermissionBottomDialog dialog;
   public final RingListAdapter adapter;
   public final Ring ring;

   public DownloadSuccessAction(RingListAdapter adapter, PermissionBottomDialog dialog, Ring ring) {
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
      // A destroyed activity makes the whole callback a no-op.
      if (!adapter.activity.isDestroyed()) {
         ToastUtils.showCustomToast(adapter.activity, "Download Successfully", true);
         dialog.show();
         OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
      }

   }
}
