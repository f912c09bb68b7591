/*
 * Holds one target and an integer kind, and run() casts the target by kind to perform one action.
 * Kinds 0 and 3 make a static call, and kind 1 sends a SplashActivity to its main screen. Kind 2
 * hides a LegacyPlayerControlView, and any other kind reports an ad skip to a BridgeEventHandler.
 */
package app.ads.loader;

import android.view.View;

import com.inmobi.media.b6;
import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;

import io.bidmachine.media3.ui.LegacyPlayerControlView;
import io.bidmachine.rendering.utils.UiUtils;

import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                b6.b((b6) this.target);
                break;
            case 1:
                SplashActivity activity = (SplashActivity) this.target;
                int defaultIndex = SplashActivity.DEFAULT_INDEX;
                activity.goToMain();
                break;
            case 2:
                ((LegacyPlayerControlView) this.target).hide();
                break;
            case 3:
                UiUtils.OooO00o((View) this.target);
                break;
            // Any kind outside 0 to 3, including negative values, reaches this default.
            default:
                ((BridgeEventHandler) this.target).onAdSkipped();
        }
    }
}
