/*
 * Handles the notification-permission result for two screens picked by kind. Kind 0 treats the
 * result as a Boolean grant from the guide screen, and any other kind treats it as an
 * ActivityResult from the permission test screen. Both log a grant or fail analytics event; the
 * test screen also resets its loading views, swaps the badge icon and shows the outcome.
 */
package app.ui.results;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.appcompat.app.AppCompatActivity;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.PermissionRequestTestActivity;

import java.util.Objects;

import app.binding.LottieCardBinding;

import app.analytics.AnalyticsHolder;
import app.analytics.EventLogger;

public final class PermissionResultCallback implements ActivityResultCallback {
  public final int kind;
  public final AppCompatActivity activity;

  @Override
  public final void onActivityResult(Object obj) {
    switch (kind) {
      case 0: {
        GuideActivity guideActivity = (GuideActivity) activity;
        // Unboxing in the if throws NullPointerException when the result is null.
        Boolean granted = (Boolean) obj;
        Objects.requireNonNull(guideActivity);
        if (granted) {
          // The shared FirebaseAnalytics instance is created lazily on the first grant and reused
          // afterwards.
          if (AnalyticsHolder.analytics == null) {
            AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(guideActivity);
          }
          Bundle bundle = new Bundle();
          FirebaseAnalytics analytics = AnalyticsHolder.analytics;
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
        // In this branch the outcome is read from companion.isNotificationGranted() rather than
        // from the ActivityResult.
        PermissionRequestTestActivity.Companion companion = PermissionRequestTestActivity.Companion;
        // Permission is checked twice: once here for logging, and again after resetLoadingViews to
        // choose the icon.
        if (companion.isNotificationGranted()) {
          EventLogger.logEvent("S_NOTI_OK");
          EventLogger.logEventWithParam("permission", "notification", "grant");
        } else {
          EventLogger.logEventWithParam("permission", "notification", "fail");
        }
        // resetLoadingViews must run before the icon, text colour and result view are updated.
        requestActivity.resetLoadingViews();
        // A granted permission picks one badge image and a denied one picks the other; the
        // subtitle colour is then applied either way.
        if (companion.isNotificationGranted()) {
          LottieCardBinding binding = requestActivity.binding;
          binding.badgeIcon.setImageResource(2131689573);
        } else {
          LottieCardBinding binding = requestActivity.binding;
          binding.badgeIcon.setImageResource(2131689574);
        }
        LottieCardBinding binding = requestActivity.binding;
        binding.subtitleText.setTextColor(requestActivity.textColor);
        // showPermissionResult runs last, after the icon and colour are set.
        requestActivity.showPermissionResult();
        return;
      }
    }
  }

  public PermissionResultCallback(AppCompatActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
}
