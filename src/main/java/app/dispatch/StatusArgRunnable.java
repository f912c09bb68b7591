/*
 * Defers a two-argument static call chosen by kind. It passes an InMobiAdRequestStatus to e, a
 * Pair to MediaSourceList.OooO00o_2, or a CloseButtonListener to a HyBidEndCardView. Target is
 * always the first argument and arg the second. Both are cast only when run() executes, so a
 * mismatch surfaces then.
 */
package app.dispatch;

import android.util.Pair;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e;

import io.bidmachine.media3.exoplayer.MediaSourceList;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class StatusArgRunnable implements Runnable {
    public final Object arg;
    public final int kind;
    public final Object target;

    public StatusArgRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                e.OooO00o((e) obj, (InMobiAdRequestStatus) this.arg);
                return;
            case 1:
                Object obj2 = this.target;
                MediaSourceList.OooO00o_2.OooOO0((MediaSourceList.OooO00o_2) obj2, (Pair) this.arg);
                return;
            // Kinds other than 0 and 1 all land here.
            default:
                HyBidEndCardView.OooO0OO((HyBidEndCardView) this.target, (CloseButtonListener) this.arg);
                return;
        }
    }
}
