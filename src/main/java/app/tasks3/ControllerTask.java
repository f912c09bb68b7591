/*
 * Runs one of several unrelated deferred actions chosen by kind, casting target to the type that
 * case expects. Kind 0 loads a native ad, wiring it to a manager on first use. Kinds 1, 5 and 6
 * forward target to static handlers, and kind 2 invokes a callback. Kinds 3 and 4 continue an
 * activity flow only while the activity is alive. Any other kind fires an MRAID state change
 * event. A target of the wrong type throws ClassCastException.
 */
package app.tasks3;

import com.ironsource.ja;
import com.ironsource.la;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.p;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.PermissionRequestTestActivity;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

import java.util.Objects;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import app.transition.ScreenTransitionHandler;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
public final class ControllerTask implements Runnable {
    /**
     * Selects the switch case and must agree with the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public ControllerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LevelPlayNativeAd thiz = ((LevelPlayNativeAd) target);
                Intrinsics.checkNotNullParameter(thiz, "this$0");

                //首次调用时获取原生广告管理器并创建Placement
                if (thiz.OooO0oO.compareAndSet(false, true)) {
                    ja honorApController = p.p().i();
                    thiz.OooO0Oo = honorApController;
                    // If the lookup returns null, the flag still stays set. No later run retries
                    // the lookup, and each run reports the init failure below.
                    if (honorApController != null) {
                        honorApController.a(thiz);

                        // Builds the placement from the ad's OooO00o name; the check throws if q
                        // returns null.
                        la placement = p.p().q(thiz.OooO00o);
                        Intrinsics.checkNotNullExpressionValue(placement, "getInstance().getNativeAdPlacement(mPlacementName)");
                        Placement nativeAdPlacement = new Placement(placement);
                        thiz.OooO0O0 = nativeAdPlacement;
                    }
                }

                ja a2 = thiz.OooO0Oo;
                Unit cf;
                // cf stays null only when no manager exists, which is the sole signal for the
                // failure branch.
                if (a2 != null) {
                    a2.a(thiz.OooO0O0);
                    cf = Unit.INSTANCE;
                } else {
                    cf = null;
                }
                //管理器为空时回调初始化失败
                if (cf == null) {
                    NativeAdLoadListener nativeAdLoadListener = thiz.OooO0OO;
                    if (nativeAdLoadListener != null) {
                        nativeAdLoadListener.onAdLoadFailed(thiz, ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad"));
                    }
                }
                return;
            case 1:
                RenlaRixRewardedAd.OooO00o((RenlaRixRewardedAd) target);
                return;
            case 2:
                final Action0 callback = (Action0) target;
                BaseBillingActivity.Companion hackAction = BaseBillingActivity.Companion;
                // The callback runs on whatever thread executes this task.
                callback.call();
                return;

            case 3:
                SplashActivity splashActivity = ((SplashActivity) target);
                Objects.requireNonNull(splashActivity);
                System.currentTimeMillis();
                // The loading state is cleared before deciding. The app goes to main only if the
                // activity is still alive and no app-open ad is showing.
                splashActivity.appOpenAd.isLoadingAd = false;
                if (!splashActivity.isDestroyed() && !splashActivity.appOpenAd.isShowingAd) {
                    splashActivity.goToMain();
                }
                return;

            case 4:
                PermissionRequestTestActivity activity = ((PermissionRequestTestActivity) target);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The result is shown only while the activity is alive, because this task may run
                // after the activity was destroyed.
                if (!activity.isDestroyed()) {
                    activity.showPermissionResult();
                }
                return;

            case 5:
                BannerAdImpl$adPlayCallback$1.OooO0Oo((BannerAdImpl) target);
                return;

            case 6:
                ScreenTransitionHandler.process((ScreenTransitionHandler) target);
                return;

            // Any kind other than 0 to 6, negatives included, treats target as an MRAIDView.
            default:
                ((MRAIDView) target).fireStateChangeEvent();
                return;
        }
    }
}
