/*
 * When run, adds window flag 128 to the controller activity's window and changes no other state.
 */
package app.controller;

import com.ironsource.sdk.controller.ControllerActivity;

public final class KeepScreenOnTask
        implements Runnable {

    public final ControllerActivity activity;

    public KeepScreenOnTask(ControllerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        activity.getWindow().addFlags(128);
    }
}
