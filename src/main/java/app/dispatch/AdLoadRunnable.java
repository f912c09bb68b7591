/*
 * Defers a three-argument call. The constructor records target, argument, extraArgument and an
 * opcode, and run() casts all three and forwards them to one of two static methods. Opcode 0 takes
 * the first branch, and any other value takes the default branch. Nothing is checked before the
 * casts, so the caller must pair the objects with the matching opcode.
 */
package app.dispatch;

import com.inmobi.ads.controllers.a_2;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdLoadRunnable implements Runnable {

    public final Object target;

    public final Object argument;

    /**
     * Third parameter of the forwarded call. It is a Function1 for opcode 0, or a Response for the
     * default branch.
     */
    public final Object extraArgument;

    // Selects which deferred call run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                a_2.a((a_2) target, (Function0) argument, (Function1) extraArgument);
                break;
            // Reached for every opcode except 0. Here target must be a DefaultAdLoader and
            // argument a Placement.
            default:
                DefaultAdLoader$fetchAdMetadata$1.OooO00o((DefaultAdLoader) target, (Placement) argument, (Response) extraArgument);
        }
    }

    public AdLoadRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
        this.extraArgument = obj3;
    }
}
