/*
 * Defers a two-argument static call chosen by opcode. Opcode 0 forwards an AdMetaInfo, and any
 * other value takes the default branch to Store.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.d;
import com.unity3d.services.store.core.api.Store;

public final class StoreCallbackRunnable implements Runnable {

    public final Object target;

    public final Object argument;

    // Selects which deferred call run() performs.
    public final int opcode;

    public StoreCallbackRunnable(Object obj, Object obj2, int i) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                d.OooOOOo((d) target, (AdMetaInfo) argument);
                break;
            default:
                // Here target is an Integer value rather than an object receiver, passed alongside
                // a String.
                Store.OooO00o((Integer) target, (String) argument);
        }
    }
}
