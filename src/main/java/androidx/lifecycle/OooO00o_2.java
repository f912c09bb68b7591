package androidx.lifecycle;

import com.common.livelibs.services.SyncDataService;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class OooO00o_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooO00o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // Posted on workHandler 1000 ms after a stop request set stopping: the service
                // stops itself, and its onDestroy releases the player and the work thread.
                ((SyncDataService) this.target).stopSelf();
                return;
            default:
                throw new IllegalStateException("OooO00o_2: no task " + this.kind);
        }
    }
}
