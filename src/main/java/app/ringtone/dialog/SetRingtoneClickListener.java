/*
 * Click handler on a downloaded row's set icon. It logs an event, then builds a
 * PermissionBottomDialog from this ring and the adapter's activity, launchers and actions.
 */
package app.ringtone.dialog;

import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.io.File;

import app.analytics.EventLogger;

public final class SetRingtoneClickListener implements View.OnClickListener {
  public final RingtoneListAdapter adapter;
  public final Ring ring;
  public final File file;

  public SetRingtoneClickListener(RingtoneListAdapter adapter, Ring ring, File file) {
    this.adapter = adapter;
    this.ring = ring;
    this.file = file;
  }

  @Override
  public final void onClick(View view) {
    EventLogger.logEvent("S_RACALL_RINGTONE_SET");
    PermissionBottomDialog.PermissionRequest request = new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.ringLauncher, adapter.actions);
    PermissionBottomDialog dialog = new PermissionBottomDialog(request);
    // The dialog is built before these checks but shown only when the ring file still exists and
    // the activity is not destroyed; otherwise the click does nothing further.
    boolean exists = file.exists();
    if (!exists) {
      return;
    }
    boolean destroyed = adapter.activity.isDestroyed();
    if (!destroyed) {
      dialog.show();
    }
  }
}
