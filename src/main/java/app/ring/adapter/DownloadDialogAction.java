/*
 * Runs as the unlock callback for a locked ring. It swaps the row's lock and ad icons for the
 * download icon and starts RingtoneDownloader.playOrDownload. That call gets a
 * DownloadSuccessAction2 holding a prepared PermissionBottomDialog and a DownloadErrorAction
 * holding the ad and lock icons.
 */
package app.ring.adapter;

import android.widget.ImageView;

import app.background2.RingtoneDownloader;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import android.view.View;

public final class DownloadDialogAction implements Action0 {
   public final RingListAdapter adapter;
   public final ImageView lockIcon;
   public final ImageView adIcon;
   public final ImageView downloadIcon;
   public final Ring ring;

   public DownloadDialogAction(RingListAdapter adapter, ImageView lockIcon, ImageView adIcon, ImageView downloadIcon, Ring ring) {
      this.adapter = adapter;
      this.lockIcon = lockIcon;
      this.adIcon = adIcon;
      this.downloadIcon = downloadIcon;
      this.ring = ring;
   }

   @Override
   public final void call() {
      RingListAdapter adapter = this.adapter;
      ImageView lockIcon = this.lockIcon;
      ImageView adIcon = this.adIcon;
      ImageView downloadIcon = this.downloadIcon;
      Ring ring = this.ring;
      // Everything is skipped once the activity is destroyed, so neither the icons nor a download
      // are touched after the screen is gone.
      if (!adapter.activity.isDestroyed()) {
         lockIcon.setVisibility(View.GONE);
         adIcon.setVisibility(View.GONE);
         downloadIcon.setVisibility(View.VISIBLE);
         // The dialog is created before the download starts and handed to DownloadSuccessAction2,
         // whose call() shows it later.
         PermissionBottomDialog.PermissionRequest params = new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.ringLauncher, adapter.actions);
         PermissionBottomDialog dialog = new PermissionBottomDialog(params);
         RingtoneDownloader.playOrDownload(adapter.activity, ring, new DownloadSuccessAction2(adapter, dialog, ring), new DownloadErrorAction(adapter, ring, adIcon, lockIcon));
      }

   }
}
