/*
 * When run, calls d() on each j9 observer in the lifecycle's OooOO0o list. The copy-on-write list
 * is iterated as a snapshot, so observers added or removed meanwhile cannot break the loop.
 */
package app.lifecycle;

import com.ironsource.j9;
import com.ironsource.lifecycle.b;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackgroundDispatchTask
        implements Runnable {

    public final b lifecycle;

    public BackgroundDispatchTask(b lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        for (j9 observer : (CopyOnWriteArrayList<j9>) lifecycle.OooOO0o) {
            observer.d();
        }
    }
}
