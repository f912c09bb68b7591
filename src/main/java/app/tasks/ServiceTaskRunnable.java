/*
 * Runs one of six actions on its target, chosen by a task type, so each can be posted to a
 * handler. Besides stopping a service and delegating to static helpers, type 2 sends one of two
 * broadcasts, depending on which table the banner owner's scene name matches.
 */
package app.tasks;

import android.content.Intent;

import com.common.livelibs.services.TempService;
import com.google.android.exoplayer2.ui.o0OO00O_2;
import com.quarolor.fantasy.today.statistics.constant.TableName;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerInmobiAdListener;
import com.vungle.ads.BaseAd;

import io.bidmachine.rendering.internal.adform.video.a_2;

import net.pubnative.lite.sdk.interstitial.activity.MraidInterstitialActivity;

import app.strings.LabelFormatter;

public final class ServiceTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public ServiceTaskRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            // Stops the temp service itself; UiTaskRunnable type 0 does the same.
            case 0:
                TempService localService = (TempService) obj;
                int i2 = TempService.NONE;
                localService.stopSelf();
                return;
            case 1:
                ((o0OO00O_2) obj).OooOO0O(2);
                return;
            case 2:
                BannerInmobiAdListener bannerInmobiAdListener = (BannerInmobiAdListener) obj;
                // Table 1 is checked before table 3, so a name that matches both sends only the
                // first broadcast; a name that matches neither sends nothing.
                if (TableName.checkTable(bannerInmobiAdListener.owner.senseName, 1)) {
                    // The broadcast goes through the loader's context, as for the other banners.
                    bannerInmobiAdListener.owner.loader.getContext().sendBroadcast(new Intent(LabelFormatter.format(-47061944858201L)));
                    return;
                } else if (TableName.checkTable(bannerInmobiAdListener.owner.senseName, 3)) {
                    bannerInmobiAdListener.owner.loader.getContext().sendBroadcast(new Intent(LabelFormatter.format(-47109189498457L)));
                    return;
                } else {
                    return;
                }
            case 3:
                BaseAd.OooO0O0((BaseAd) obj);
                return;
            case 4:
                a_2.OooO0oO((a_2) obj);
                return;
            default:
                MraidInterstitialActivity.OooO0OO((MraidInterstitialActivity) obj);
                return;
        }
    }
}
