/*
 * Defers one of two single-argument static calls. Opcode 0 passes an a_2 to a_2$f.a, and any other
 * opcode passes a ShowOperationState to its own static method.
 */
package app.dispatch;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class ShowOperationRunnable implements Runnable {

    public final Object target;

    // Selects which deferred call run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                a_2$f.a((a_2) target);
                break;
            default:
                ShowOperationState.OooO0OO((ShowOperationState) target);
        }
    }

    public ShowOperationRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }
}
