/*
 * Defers c4.a for the stored owner, passing null as its second argument and the forced flag fixed
 * at construction.
 */
package app.ads.loader;

import com.inmobi.media.c4;

public final class FlagRunnable implements Runnable {
    public final c4 owner;
    public final boolean forced;

    public FlagRunnable(c4 owner, boolean forced) {
        this.owner = owner;
        this.forced = forced;
    }

    public final void run() {
        c4.a(this.owner, null, this.forced);
    }
}
