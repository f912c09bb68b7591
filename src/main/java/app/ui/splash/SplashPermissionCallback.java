/*
 * Logs the splash screen's notification-permission answer: a grant creates the shared
 * FirebaseAnalytics on first use, records S_ALLOW_NOTI and then a grant event, while a refusal
 * records only a fail event.
 */
package app.ui.splash;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;

import java.util.Objects;

import app.analytics.AnalyticsHolder;
import app.analytics.EventLogger;

public final class SplashPermissionCallback implements ActivityResultCallback {
  public final SplashActivity activity;

  public SplashPermissionCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    // A null result would throw NullPointerException when unboxed in the if.
    Boolean granted = (Boolean) obj;
    Objects.requireNonNull(activity);
    if (granted) {
      if (AnalyticsHolder.analytics == null) {
        AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(activity);
      }
      // The empty Bundle sends S_ALLOW_NOTI with no parameters.
      Bundle bundle = new Bundle();
      FirebaseAnalytics analytics = AnalyticsHolder.analytics;
      analytics.logEvent("S_ALLOW_NOTI", bundle);
      EventLogger.logEventWithParam("permission", "notification", "grant");
    } else {
      EventLogger.logEventWithParam("permission", "notification", "fail");
    }
  }
}
