/*
 * When run, reads the receiver's qa listener OooO0O0 and its OooO0OO value and passes that value
 * to the listener. Nothing happens when no listener is set.
 */
package app.network;

import com.ironsource.environment.NetworkStateReceiver;
import com.ironsource.qa;

public final class ReceiverNotifyTask
        implements Runnable {

    public final NetworkStateReceiver stateReceiver;

    public ReceiverNotifyTask(NetworkStateReceiver receiver) {
        stateReceiver = receiver;
    }

    @Override
    public void run() {
        qa listener = stateReceiver.OooO0O0;
        if (listener != null) {
            listener.a(stateReceiver.OooO0OO);
        }
    }
}
