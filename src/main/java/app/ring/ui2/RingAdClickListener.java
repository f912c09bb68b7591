/*
 * Starts a ring from its row, either by opening PlayActivity under play plan 1 or by fetching the
 * ring through RingtoneDownloader.playOrDownload. Before the fetch, the download icon is swapped
 * for the loading view. A DownloadSuccessImageCallback gets the loading and done views plus a
 * prepared PermissionBottomDialog, and an o000000O_2 built from the adapter, download view and
 * loading view is passed as the second callback.
 */
package app.ring.ui2;

import android.view.View;
import android.widget.ImageView;

import com.applovin.exoplayer2.a.o000000O_2;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Objects;

import app.background2.PlanConfigKt;
import app.background2.RingtoneDownloader;

public final class RingAdClickListener implements View.OnClickListener {
   public final RingListAdapter adapter;
   public final int position;
   public final Ring ring;
   public final ImageView downloadView;
   public final ImageView loadingView;
   public final ImageView doneView;

   public RingAdClickListener(RingListAdapter adapter, int position, Ring ring, ImageView downloadView, ImageView loadingView, ImageView doneView) {
      this.adapter = adapter;
      this.position = position;
      this.ring = ring;
      this.downloadView = downloadView;
      this.loadingView = loadingView;
      this.doneView = doneView;
   }

   @Override
   public final void onClick(View view) {
      RingListAdapter adapter = this.adapter;
      int position = this.position;
      Ring ring = this.ring;
      ImageView downloadView = this.downloadView;
      ImageView loadingView = this.loadingView;
      ImageView doneView = this.doneView;
      Objects.requireNonNull(adapter);
      if (PlanConfigKt.pickPlayPlan() == 1) {
         PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, false, 1);
      } else {
         PermissionBottomDialog.PermissionRequest request = new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.downloadLauncher, adapter.actions);
         // The dialog is created here but not shown; it is handed to the success callback.
         PermissionBottomDialog dialog = new PermissionBottomDialog(request);
         // Icons are swapped before the call so the loading state shows while playOrDownload
         // works.
         downloadView.setVisibility(View.GONE);
         loadingView.setVisibility(View.VISIBLE);
         RingtoneDownloader.playOrDownload(adapter.activity, ring, new DownloadSuccessImageCallback(adapter, loadingView, doneView, ring, dialog), new o000000O_2(adapter, downloadView, loadingView));
      }

   }
}
