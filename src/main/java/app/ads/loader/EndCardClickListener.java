/*
 * Click listener that forwards the clicked view, together with a stored layout, to a static
 * handler chosen by kind.
 */
package app.ads.loader;

import android.view.View;
import android.widget.FrameLayout;

import com.inmobi.media.g9;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

public final class EndCardClickListener implements View.OnClickListener {
    public final int taskKind;
    /**
     * Declared as FrameLayout but cast to a more specific class in onClick, so callers must pass
     * the subtype that matches their kind.
     */
    public final FrameLayout layout;

    public EndCardClickListener(FrameLayout layout, final int taskKind) {
        this.taskKind = taskKind;
        this.layout = layout;
    }

    public final void onClick(final View view) {
        switch (this.taskKind) {
            case 0:
                g9.a((g9) layout, view);
                return;
            default:
                HyBidEndCardView.OooO0Oo((HyBidEndCardView) this.layout, view);
        }
    }
}
