/*
 * Carries a receiver and one argument for a deferred static call. Kind 0 passes an AdMetaInfo to
 * d.OooOOO, and any other kind passes a Pair to MediaSourceList.OooO00o_2.OooO0O0.
 */
package app.dispatch;

import android.util.Pair;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.d;

import io.bidmachine.media3.exoplayer.MediaSourceList;

public final class MetaInfoRunnable implements Runnable {
    public final Object arg;
    public final int kind;
    public final Object target;

    public MetaInfoRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                d.OooOOO((d) obj, (AdMetaInfo) this.arg);
                return;
            // Any kind other than 0 comes here, so target must then be a MediaSourceList.OooO00o_2
            // and arg a Pair.
            default:
                Object obj2 = this.target;
                MediaSourceList.OooO00o_2.OooO0O0((MediaSourceList.OooO00o_2) obj2, (Pair) this.arg);
                return;
        }
    }
}
