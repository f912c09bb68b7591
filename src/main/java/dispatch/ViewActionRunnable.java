/*
 * Bundles several deferred actions in one Runnable keyed by an integer selector, in the same shape
 * as ActionRunnable: run() casts the stored target to the type its selector expects and acts on
 * it. Most branches delegate to a static helper on the target or set a flag. Selector 3 drives the
 * splash screen's app-open ad step. It either shows a loaded ad, goes to the main screen when the
 * ad slot was skipped, or posts a ControllerTask on the activity's handler to try again later.
 * Selector values above 6 or below 0 fall through to the FileLoader branch.
 */
package dispatch;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.inmobi.media.k6;
import com.ironsource.ld;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

import io.bidmachine.media3.ui.DefaultTimeBar;
import io.bidmachine.rendering.internal.view.e;

import java.util.Objects;

import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

import app.tasks3.ControllerTask;

import app.ad.slot.AdDisplayHelper;
import app.ad.slot.AppOpenSlot;

import app.ad.AdSettings;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
public final class ViewActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Objects.requireNonNull((NetworkStateCallback) this.target);
                throw null;
            case 1:
                k6.c((k6) this.target);
                return;
            case 2:
                ld instance = (ld) this.target;
                // Throws, with a message naming this$0, if the target is null, before the flag is
                // set.
                Intrinsics.checkNotNullParameter(instance, "this$0");
                instance.OooO0o = true;
                return;
            case 3:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int i = SplashActivity.DEFAULT_INDEX;
                Objects.requireNonNull(splashActivity);
                System.currentTimeMillis();
                AppOpenSlot appOpenSlot = splashActivity.appOpenAd;
                // Set before any check, so the flag is on for every path below, including the
                // early return for a destroyed activity.
                appOpenSlot.pendingShow = true;
                if (appOpenSlot.ad != null) {
                    if (splashActivity.isDestroyed()) {
                        return;
                    }
                    // The splash animation is halted before the ad step takes over the screen.
                    GifDrawable gifDrawable = splashActivity.gifDrawable;
                    if (gifDrawable != null) {
                        gifDrawable.stop();
                    }
                    // With the feature on, a placeholder view is revealed and SplashTimeout is
                    // posted for 2500 ms instead of showing the ad here.
                    if (AdSettings.isFeatureEnabled()) {
                        splashActivity.placeholderView.setVisibility(View.VISIBLE);
                        App.postDelayed(new SplashActivity.SplashTimeout(splashActivity), 2500L);
                        return;
                    }
                    // Otherwise the loaded app-open slot is handed to AdSettings.showBanner
                    // together with this activity.
                    AdSettings.showBanner(splashActivity, splashActivity.appOpenAd);
                    return;
                }
                // No ad loaded yet: a skipped slot goes straight to the main screen.
                if (appOpenSlot.skipped) {
                    splashActivity.goToMain();
                    return;
                } else {
                    // Still waiting for the ad, so the retry delay is the gap between the two
                    // timeouts, at least 100 ms. For example, timeouts 3000 and 1000 give 2000 ms,
                    // while 1000 and 3000 give -2000, which is clamped to 100.
                    splashActivity.handler.postDelayed(new ControllerTask(splashActivity, 3), Math.max(100L, AdDisplayHelper.getTimeoutMillis(1) - AdDisplayHelper.getTimeoutMillis(0)));
                    return;
                }
            case 4:
                NativeAd$adPlayCallback$1.OooO0OO((NativeAd) this.target);
                return;
            case 5:
                DefaultTimeBar.OooO00o((DefaultTimeBar) this.target);
                return;
            case 6:
                e.OooO0OO((e) this.target);
                return;
            default:
                FileLoader.OooO00o((FileLoader) this.target);
                return;
        }
    }
}
