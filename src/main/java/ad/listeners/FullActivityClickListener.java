/*
 * Click handler with two modes chosen by kind. Mode 0 closes the AdPlatformFullActivity it holds,
 * and any other mode forwards the click and view to PlayerControlView's static handler, with the
 * stored target as the control view.
 */
package ad.listeners;

import android.app.Activity;
import android.view.View;

import com.quarolor.fantasy.today.adplatform.custom.full.AdPlatformFullActivity;

import io.bidmachine.media3.ui.PlayerControlView;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
public final class FullActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // A target of any other type throws ClassCastException here.
                    Activity activity = (AdPlatformFullActivity) target;
                    AdPlatformFullActivity.Companion companion = AdPlatformFullActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, StringLookup.decode(-270587120315621L));
                    // Ends the ad screen, so the activity below it in the task comes back into
                    // view.
                    activity.finish();
                    return;
                }
            default:
                PlayerControlView.OooO00o((PlayerControlView) target, view);
                return;
        }
    }

    /**
     * Target first, kind second, so callers must pass a target whose type fits the kind.
     */
    public FullActivityClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
