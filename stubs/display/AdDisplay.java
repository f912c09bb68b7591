/*
 * Stand-in for the Verizon ad network SDK's ad display (not served); not the SDK. Only the members
 * VerizonFullActivity uses: the view the ad shows in, and stopping and disposing of it. Only the
 * SDK would hand the app one, so nothing makes one here and its members hold no state.
 */
package display;

import android.view.View;

public class AdDisplay {
    /** The view the ad shows in. */
    public View contentView;

    public void stop() {
    }

    public void dispose() {
    }
}
