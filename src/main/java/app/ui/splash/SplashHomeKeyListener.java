/*
 * Closes the splash screen when the user presses home or opens recent apps; lock events are
 * ignored.
 */
package app.ui.splash;

import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;

import org.apache.commons.utils.KeyUtils;

public final class SplashHomeKeyListener implements KeyUtils.OnHomeKeyListener {
  public final SplashActivity activity;

  @Override
  public final void onHome() {
    try {
      activity.finish();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onLock() {
  }

  @Override
  public final void onRecentApps() {
    try {
      activity.finish();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public SplashHomeKeyListener(SplashActivity activity) {
    this.activity = activity;
  }
}
