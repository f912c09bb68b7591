/*
 * Runs the set step for one sheet item, but only when the app can write system settings and holds
 * every permission the item lists. Items 0, 1 and 2 apply the request's ring through
 * RingtoneApplier as the ringtone, notification and alarm sound, and pass along the callback. Item
 * 3 instead launches the request's Ring launcher.
 */
package com.quarolor.fantasy.today.ui.dialog.permission;

import android.media.RingtoneManager;
import android.provider.Settings;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.beans.PermissionBottom;

import app.background2.PermissionUtils;
import app.background2.RingtoneApplier;

class PermissionRequestAction implements Action0 {

  public final PermissionBottomDialog.PermissionRequest request;
  public final PermissionBottom bottom;
  public final RingtoneApplier.ApplyCallback callback;

  /**
   * 已获得系统设置写入权限及条目所需权限时，执行该条目对应的设置操作
   */
  @Override
  public void call() {
    // If either check fails, call returns without doing anything and requests no permission
    // itself.
    if (Settings.System.canWrite(request.activity)
        && PermissionUtils.hasAllPermissions(request.activity, bottom.getRequestPermissions())) {
      // Any index other than 0 to 3 does nothing.
      switch (bottom.getIndex()) {
        case 0: {
          RingtoneApplier.setAsRingtone(request.activity, request.ring,
              RingtoneManager.TYPE_RINGTONE, callback);
          break;
        }
        case 1:
          RingtoneApplier.setAsRingtone(request.activity, request.ring,
              RingtoneManager.TYPE_NOTIFICATION, callback);
          break;
        case 2:
          RingtoneApplier.setAsRingtone(request.activity, request.ring,
              RingtoneManager.TYPE_ALARM, callback);
          break;
        case 3:
          request.ringtoneLauncher.launch(request.ring);
          break;
      }
    }
  }

  public PermissionRequestAction(PermissionBottomDialog.PermissionRequest permissionRequest,
      PermissionBottom permissionBottom, RingtoneApplier.ApplyCallback applyCallback
  ) {
    this.request = permissionRequest;
    this.bottom = permissionBottom;
    this.callback = applyCallback;
  }
}
