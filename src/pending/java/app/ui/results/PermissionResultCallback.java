package app.ui.results;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.PermissionRequestTestActivity;

import java.util.Objects;

import app.binding.LottieCardBinding;

import app.analytics.AnalyticsHolder;
import app.analytics.EventLogger;

/**
 * Kind 0 needs a GuideActivity and a Boolean result. Any other kind needs a
 * PermissionRequestTestActivity and an ActivityResult. A mismatch throws ClassCastException.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
  public final int kind;
  public final BaseActivity activity;

  @Override
  public final void onActivityResult(Object obj) {
    switch (kind) {
      case 0: {
        GuideActivity guideActivity = (GuideActivity) activity;
        Boolean granted = (Boolean) obj;
        Objects.requireNonNull(guideActivity);
        // Unboxing throws NullPointerException if the result is null.
        if (granted) {
          // Uses the same lazy FirebaseAnalytics setup and events as the splash callback, with the
          // guide activity as context.
          if (AnalyticsHolder.firebaseAnalytics == null) {
            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(guideActivity);
          }
          Bundle bundle = new Bundle();
          FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
          analytics.logEvent("S_ALLOW_NOTI", bundle);
          EventLogger.logEventWithParam("permission", "notification", "grant");
        } else {
          EventLogger.logEventWithParam("permission", "notification", "fail");
        }
        return;
      }
      default: {
        PermissionRequestTestActivity requestActivity = (PermissionRequestTestActivity) activity;
        ActivityResult result = (ActivityResult) obj;
        PermissionRequestTestActivity.Companion companion = PermissionRequestTestActivity.Companion;
        // Permission is checked twice: once here for logging, and again after updateStatus to
        // choose the icon.
        if (companion.hasNotificationPermission()) {
          EventLogger.logEvent("S_NOTI_OK");
          EventLogger.logEventWithParam("permission", "notification", "grant");
        } else {
          EventLogger.logEventWithParam("permission", "notification", "fail");
        }
        // updateStatus must run before the icon, text colour and next button are updated.
        requestActivity.updateStatus();
        if (companion.hasNotificationPermission()) {
          LottieCardBinding binding = requestActivity.binding;
          binding.statusIcon.setImageResource(2131689573);
        } else {
          LottieCardBinding binding = requestActivity.binding;
          binding.statusIcon.setImageResource(2131689574);
        }
        LottieCardBinding binding = requestActivity.binding;
        // The text colour is set to highlightColor whether or not permission was granted.
        binding.statusText.setTextColor(requestActivity.highlightColor);
        requestActivity.updateNextButton();
        return;
      }
    }
  }

  public PermissionResultCallback(BaseActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
}
