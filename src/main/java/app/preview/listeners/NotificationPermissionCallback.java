/*
 * Handles the result of a notification permission request for the video preview screen. A grant
 * posts a NotificationGrantedEvent on the default EventBus, logs two analytics events and runs the
 * activity's pendingAction if one is set. A denial logs a failure and, while the activity is
 * alive, opens RewardPostNotificationRequestDialog through the activity's settingsLauncher.
 */
package app.preview.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.util.Objects;

import app.analytics.EventLogger;
import app.holder.NotificationGrantedEvent;
import org.greenrobot.eventbus.EventBus;

public final class NotificationPermissionCallback implements ActivityResultCallback {
   public final VideoPreviewActivity activity;

   public NotificationPermissionCallback(VideoPreviewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      VideoPreviewActivity activity = this.activity;
      // The result is cast to Boolean and unboxed by the if below, so a null result would throw.
      Boolean granted = (Boolean)result;
      String fileName = VideoPreviewActivity.videoFileName;
      Objects.requireNonNull(activity);
      if (granted) {
         EventBus.getDefault().post(new NotificationGrantedEvent());
         EventLogger.logEventWithParam("permission", "notification", "grant");
         EventLogger.logEvent("S_ALLOW_NOTI");
         Action0 action = activity.pendingAction;
         if (action != null) {
            action.call();
         }
      } else {
         EventLogger.logEventWithParam("permission", "notification", "fail");
         // A destroyed activity skips the launch, so a denial after the screen closes is only
         // logged.
         if (!activity.isDestroyed()) {
            Intent intent = new Intent(activity, RewardPostNotificationRequestDialog.class);
            intent.putExtra("IS_CLICK_ENTER", false);
            activity.settingsLauncher.launch(intent);
         }
      }

   }
}
