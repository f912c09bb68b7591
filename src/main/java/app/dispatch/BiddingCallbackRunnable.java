/*
 * Holds a target and one argument until run(), which routes them by opcode to one of three static
 * calls. Opcode 0 passes a JSONObject and opcode 1 passes a String. Every other value passes
 * BiddingSignals to BiddingBaseManager, so the opcode and the argument types must agree.
 */
package app.dispatch;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.d6;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import org.json.JSONObject;

public final class BiddingCallbackRunnable implements Runnable {

    public final Object target;

    public final Object argument;

    // Selects which deferred call run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                a_2.a((a_2) target, (JSONObject) argument);
                break;
            case 1:
                d6.c((d6) target, (String) argument);
                break;
            // Default branch for any opcode other than 0 or 1. Both objects are cast here without
            // checks.
            default:
                BiddingBaseManager.OooO0OO((BiddingBaseManager) target, (BiddingSignals) argument);
        }
    }

    public BiddingCallbackRunnable(Object obj, Object obj2, int i) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }
}
