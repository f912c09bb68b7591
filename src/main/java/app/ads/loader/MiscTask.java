/*
 * Holds one target and an integer kind; run() casts the target by kind and performs a single
 * action, mostly a call into a static method of another type. Kind 2 is the only case with logic
 * of its own: it leaves the splash screen for the guide screen unless the splash activity has
 * already navigated.
 */
package app.ads.loader;

import android.content.Context;
import android.content.Intent;

import com.inmobi.media.bd;
import com.inmobi.media.m1;
import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import app.transition.ScreenTransitionHandler;

public final class MiscTask implements Runnable {
    public final Object target;
    public final int kind;

    public MiscTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                bd.e((Context) this.target);
                break;
            case 1:
                m1.d((m1) this.target);
                break;
            case 2:
                final SplashActivity.SplashCallback splashCallback = (SplashActivity.SplashCallback) this.target;

                // this$0 is the SplashActivity that owns the callback.
                final SplashActivity outer = splashCallback.this$0;
                final int defaultIndex = SplashActivity.DEFAULT_INDEX;
                // hasNavigated stops GuideActivity from being opened a second time. finish() takes
                // the splash out of the back stack, so Back does not return to it.
                if (!outer.hasNavigated) {
                    outer.startActivity(new Intent(outer, GuideActivity.class));
                    outer.finish();
                }
                break;
            case 3:
                BannerAdImpl$adPlayCallback$1.OooO0O0((BannerAdImpl) this.target);
                break;
            case 4:
                ScreenTransitionHandler.performTransition((ScreenTransitionHandler) this.target);
                break;
            // Kinds above 4 or below 0 fall through to here.
            default:
                MRAIDView.OooO00o((MRAIDView) this.target);
        }
    }
}
