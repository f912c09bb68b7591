/*
 * Runs one of seven deferred actions on one stored target chosen by opcode. Most branches forward
 * the target to a static method. Opcode 2 shows a toast from a Context, and opcode 3 swaps a
 * fragment's empty view for its refresh layout.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import com.inmobi.ads.controllers.d;
import com.renlarix.sdk.AdmCacheMonitor;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.rendering.ad.view.AdView;

import app.background2.ToastUtils;

import app.wallpaper.WallpaperFragment;

public final class ViewActionRunnable implements Runnable {

    public final Object target;

    // Selects which deferred action run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                d.OooOOo((d) target);
                return;
            case 1:
                AdmCacheMonitor.OooO00o((AdmCacheMonitor) target);
                return;
            case 2: {
                Context context = (Context) target;
                // The target must be a Context. The message is resolved from its resources by id.
                ToastUtils.showCustomToast(context, context.getString(2131886676), false);
                return;
            }
            case 3: {
                WallpaperFragment fragment = (WallpaperFragment) target;
                // GONE removes the empty view from layout so the refresh container takes its
                // space.
                fragment.emptyView.setVisibility(View.GONE);
                fragment.swipeRefresh.setVisibility(View.VISIBLE);
                return;
            }
            case 4:
                // The target here is an executor, not an analytics client.
                AnalyticsClient.OooO0OO((VungleThreadPoolExecutor) target);
                return;
            case 5:
                RequirementsWatcher.OooO0OO_2.OooO00o((RequirementsWatcher.OooO0OO_2) target);
                return;
            // Every opcode above 5 lands here with an AdView target.
            default:
                AdView.OooO0o((AdView) target);
        }
    }

    public ViewActionRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }
}
