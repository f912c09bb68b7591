/*
 * Wraps one deferred call as a Runnable. The constructor stores a target, one argument and an
 * opcode, and run() casts both to the types its branch expects and passes them to a static method.
 * Opcodes 0 and 1 pick fixed calls, and every other value falls to the default branch.
 */
package app.dispatch;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.cb;
import com.vungle.ads.internal.network.TpatSender;

import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

public final class AdCallbackRunnable implements Runnable {

    /**
     * Receiver-like first parameter. It is cast to the class of whichever static method the opcode
     * selects.
     */
    public final Object target;

    public final Object argument;

    // Selects which deferred call run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                a_2.b((a_2) target, (cb) argument);
                break;
            case 1:
                TpatSender.OooO0O0((TpatSender) target, (String) argument);
                break;
            // Every opcode other than 0 or 1 lands here, so target must be a PNBitmapDownloader
            // and argument an Exception, or the casts throw ClassCastException.
            default:
                PNBitmapDownloader.OooO0O0((PNBitmapDownloader) target, (Exception) argument);
        }
    }

    public AdCallbackRunnable(Object obj, Object obj2, int i) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }
}
