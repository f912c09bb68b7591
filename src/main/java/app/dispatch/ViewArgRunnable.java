/*
 * Defers a two-argument static call. Kind 0 hands a com.inmobi.ads.banner.a_2 to e, kind 1 a Pair
 * to MediaSourceList.OooO00o_2, and any other value a rendering view to AdView.
 */
package app.dispatch;

import android.util.Pair;

import com.inmobi.ads.banner.a_2;
import com.inmobi.ads.controllers.e;

import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.rendering.ad.view.AdView;

public final class ViewArgRunnable implements Runnable {
    public final Object arg;
    public final int kind;
    public final Object target;

    public ViewArgRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                e.OooO0OO((e) obj, (a_2) this.arg);
                return;
            case 1:
                Object obj2 = this.target;
                MediaSourceList.OooO00o_2.OooO0o((MediaSourceList.OooO00o_2) obj2, (Pair) this.arg);
                return;
            default:
                // The fully qualified name is needed because e is already imported as
                // com.inmobi.ads.controllers.e.
                AdView.OooOO0O((AdView) this.target, (io.bidmachine.rendering.internal.view.e) this.arg);
                return;
        }
    }
}
