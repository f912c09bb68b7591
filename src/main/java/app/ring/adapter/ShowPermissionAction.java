/*
 * Starts a ring's download from a row. It hides actionIcon, shows loadingIcon and calls
 * RingtoneDownloader.playOrDownload with a DownloadRestoreCallback holding a prepared
 * PermissionBottomDialog and an ImageDownloadTask holding the same two icons. UnlockClickListener
 * passes it as the unlock dialog's dismiss action, with its lock icon as actionIcon and its action
 * icon as loadingIcon.
 */
package app.ring.adapter;

import android.widget.ImageView;

import app.background2.RingtoneDownloader;
import app.billing.flow.DownloadRestoreCallback;

import com.applovin.exoplayer2.dispatch.ImageDownloadTask;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import android.view.View;

public final class ShowPermissionAction implements Action0 {
   public final RingListAdapter adapter;
   public final ImageView actionIcon;
   public final ImageView loadingIcon;
   public final Ring ring;

   public ShowPermissionAction(RingListAdapter adapter, ImageView actionIcon, ImageView loadingIcon, Ring ring) {
      this.adapter = adapter;
      this.actionIcon = actionIcon;
      this.loadingIcon = loadingIcon;
      this.ring = ring;
   }

   @Override
   public final void call() {
      RingListAdapter adapter = this.adapter;
      ImageView actionIcon = this.actionIcon;
      ImageView loadingIcon = this.loadingIcon;
      Ring ring = this.ring;
      // Nothing runs once the activity is destroyed, so no icons change and no download starts
      // after the screen is gone.
      if (!adapter.activity.isDestroyed()) {
         actionIcon.setVisibility(View.GONE);
         loadingIcon.setVisibility(View.VISIBLE);
         PermissionBottomDialog.PermissionRequest params = new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.ringLauncher, adapter.actions);
         PermissionBottomDialog dialog = new PermissionBottomDialog(params);
         RingtoneDownloader.playOrDownload(adapter.activity, ring, new DownloadRestoreCallback(adapter, dialog, ring), new ImageDownloadTask(adapter, actionIcon, loadingIcon));
      }

   }
}
