/*
 * A Handler bound to a supplied Looper that holds a BaseActivity; handleMessage only requires that
 * activity to be non-null and otherwise ignores every message.
 */
package app.ui.handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;

import java.util.Objects;

public final class ActivityHandler extends Handler {
  public final BaseActivity activity;

  public ActivityHandler(BaseActivity activity, Looper looper) {
    super(looper);
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message message) {
    Objects.requireNonNull(this.activity);
  }
}
