/*
 * Counts down the controller html download. It logs each tick under the controller's OooO0oO tag
 * and, on finish, reports a download-timeout error through OooO0Oo.
 */
package app.controller;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.e;
import com.ironsource.sdk.utils.Logger;

public final class ControllerTimeoutTimer extends CountDownTimer {

    public final e controller;

    public ControllerTimeoutTimer(e controller) {
        // A total of 200000 ms in 1000 ms steps gives about 200 onTick calls before onFinish
        // fires, unless the owner cancels the timer first.
        super(200000, 1000);
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        Logger.i(controller.OooO0oO, "Global Controller Timer Finish");
        controller.OooO0Oo("controller html - download timeout");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.i(controller.OooO0oO, "Global Controller Timer Tick " + millisUntilFinished);
    }
}
