/*
 * Success callback for a ringtone download. Unless the activity is already destroyed, it toasts
 * success, swaps progressView for doneView, marks the Ring as downloaded and stores it through the
 * greenDAO session. It then schedules a StatisticsTracker with the permission dialog after 1.5
 * seconds and passes the ring and the default EventBus to OooO00o_2.OooO0Oo.
 */
package app.ringtone.dialog;

import android.view.View;

import app.ring.ui.StatisticsTracker;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Objects;

import app.background2.RingtoneDownloader;

import app.dao.DaoHolder;

import app.background2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public final class DownloadSuccessCallback implements Action1<String> {
  public final RingSetClickListener owner;
  public final View progressView;
  public final View doneView;
  public final Ring ring;
  public final PermissionBottomDialog permissionDialog;

  public DownloadSuccessCallback(RingSetClickListener owner, View progressView, View doneView, Ring ring, PermissionBottomDialog permissionDialog) {
    this.owner = owner;
    this.progressView = progressView;
    this.doneView = doneView;
    this.ring = ring;
    this.permissionDialog = permissionDialog;
  }

  @Override
  public final void call(String path) {
    // The download can finish after the activity is gone; returning here skips the toast, view
    // updates, database write and later steps.
    boolean destroyed = owner.adapter.activity.isDestroyed();
    if (destroyed) {
      return;
    }
    ToastUtils.showCustomToast(owner.adapter.activity, "Download Successfully", true);
    progressView.setVisibility(View.GONE);
    doneView.setVisibility(View.VISIBLE);
    ring.setIsDownload(true);
    Objects.requireNonNull(DaoHolder.getInstance());
    DaoHolder.session.getRingDao().insertOrReplace(ring);
    RingtoneDownloader.postDelayed(owner.adapter.activity, new StatisticsTracker(permissionDialog, 3), 1500L);

    androidx.concurrent.futures.OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
  }
}
