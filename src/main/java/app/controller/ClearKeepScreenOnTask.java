/*
 * When run, clears the keep-screen-on flag on the controller activity's window and changes no
 * other state.
 */
package app.controller;

import android.view.WindowManager;

import com.ironsource.sdk.controller.ControllerActivity;

public final class ClearKeepScreenOnTask
        implements Runnable {

    public final ControllerActivity activity;

    public ClearKeepScreenOnTask(ControllerActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
