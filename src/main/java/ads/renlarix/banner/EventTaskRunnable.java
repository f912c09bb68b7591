/*
 * Runs one of three deferred tasks chosen by an action code, with the target cast to the type that
 * action expects. Action 0 sends an app broadcast for a Vungle banner, choosing the intent action
 * from TableName.checkTable results for the banner's sense name. Action 1 continues a reward-ad
 * loading dialog by firing its show callback and scheduling a follow-up DeferredTaskRunnable. Any
 * other action passes a NativeAd to a static helper.
 */
package ads.renlarix.banner;

import app.background.DeferredTaskRunnable;

import android.content.Intent;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.constant.TableName;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerVungle$AdEventListener;
import com.quarolor.fantasy.today.ui.dialog.RewardAdLoadingDialog;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

import app.ad.AdSettings;

import app.strings.LabelFormatter;

public final class EventTaskRunnable implements Runnable {

    public final int action;

    public final Object target;

    public EventTaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // The action selects which deferred task runs and what type the target has.
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BannerVungle$AdEventListener listener = (BannerVungle$AdEventListener) this.target;
                // The checks against 1 and then 3 are tried in that order; a sense name matching
                // neither sends no broadcast.
                if (TableName.checkTable(listener.banner.senseName, 1)) {
                    listener.banner.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-42560819131993L)));
                } else if (TableName.checkTable(listener.banner.senseName, 3)) {
                    listener.banner.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-42608063772249L)));
                }
                break;
            case 1:
                RewardAdLoadingDialog dialog = (RewardAdLoadingDialog) this.target;
                // If back was pressed the dialog is left alone: no show callback and no follow-up
                // task.
                if (!dialog.backPressed) {
                    dialog.builder.showCallback.call(dialog);
                    // The delay treats interval 1 as seconds, converts it to milliseconds,
                    // subtracts 2000 and keeps at least 100 ms: an interval of 5 gives 3000 ms,
                    // while 2 or less gives 100 ms.
                    App.postDelayed(new DeferredTaskRunnable(dialog, 4), Math.max(AdSettings.getIntervalAt(1) * 1000L - 2000L, 100L));
                }
                break;
            default:
                NativeAd$adPlayCallback$1.OooO0o0((NativeAd) this.target);
                break;
        }
    }
}
