/*
 * Callback passed to RingtoneDownloader.playOrDownload by DownloadDialogAction. When called, it
 * shows a success toast, opens the permission dialog prepared before the download, and passes the
 * ring with the default EventBus to OooO00o_2.OooO0Oo.
 */
package app.ring.adapter;

import androidx.concurrent.futures.OooO00o_2;

import app.background2.ToastUtils;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import org.greenrobot.eventbus.EventBus;

public final class DownloadSuccessAction2 implements Action1 {
   public final RingListAdapter adapter;
   public final PermissionBottomDialog dialog;
   public final Ring ring;

   public DownloadSuccessAction2(RingListAdapter adapter, PermissionBottomDialog dialog, Ring ring) {
      this.adapter = adapter;
      this.dialog = dialog;
      this.ring = ring;
   }

   @Override
   public final void call(Object result) {
      RingListAdapter adapter = this.adapter;
      PermissionBottomDialog dialog = this.dialog;
      Ring ring = this.ring;
      if (!adapter.activity.isDestroyed()) {
         ToastUtils.showCustomToast(adapter.activity, "Download Successfully", true);
         dialog.show();
         OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
      }

   }
}
