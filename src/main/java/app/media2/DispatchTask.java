/*
 * A Runnable that picks one of several unrelated actions by the kind code given at construction
 * and applies it to target, cast to the type that kind requires. Kinds 0 to 4 each have their own
 * cast and call, and any other value falls through to MRAIDView.OooO0o. A target of the wrong type
 * for its kind throws ClassCastException when run. Kind 3 carries the real logic: it either reuses
 * a cached FullVungle interstitial, creates and loads a new one, or calls VungleAds.init first.
 */
package app.media2;

import android.text.TextUtils;

import com.inmobi.media.c0;
import com.inmobi.media.m1;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.full.FullVungle;
import com.quarolor.fantasy.today.statistics.platform.full.FullVungle$VungleAdListener;
import com.quarolor.fantasy.today.statistics.platform.full.FullVungle$VungleInitListener;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.ui.dialog.notification.PermissionRequestTestActivity;
import com.vungle.ads.AdConfig;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.VungleAds;

import app.strings.LabelFormatter;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import app.callback.Callback;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. Values outside 0 to 4 reach the default MRAIDView branch.
     */
    public final int kind;
    public final Object target;

    public final void run() {
        switch (kind) {
            case 0:
                ((com.google.android.exoplayer2.source.OooOo00_2) target).OooOOO0();
                return;
            case 1:
                c0.a((Callback) target);
                return;
            case 2:
                m1.c((m1) target);
                return;
            case 3:
                FullVungle vungle = (FullVungle) target;
                Map<String, FullVungle> map = FullVungle.loadedAds;
                Objects.requireNonNull(vungle);
                // Nothing happens when the statistics API is null. With an empty adid or a null
                // activity, the code only calls loader.logEvent on the request and loads nothing.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    if (TextUtils.isEmpty(vungle.adid)) {
                        L.log(LabelFormatter.formatValue(-20561996641881L));
                        vungle.loader.logEvent(vungle.request);
                        return;
                    } else if (vungle.activity == null) {
                        vungle.loader.logEvent(vungle.request);
                        return;
                    } else {
                        try {
                            // If the SDK is not initialized, the code skips down to VungleAds.init
                            // with a FullVungle$VungleInitListener instead of loading now.
                            if (VungleAds.isInitialized()) {
                                Map<String, FullVungle> map2 = FullVungle.loadedAds;
                                // loadedAds is a static map keyed by adid, so an instance loaded
                                // earlier for the same id can stand in for this one.
                                FullVungle fullVungle = map2.get(vungle.adid);
                                if (fullVungle != null) {
                                    // 30 * 60 * 1000 is 30 minutes in milliseconds. An entry
                                    // loaded 10 minutes ago with adLoaded set is reused. One 40
                                    // minutes old, or not yet loaded, is removed below, and a
                                    // fresh load starts.
                                    if (System.currentTimeMillis() - fullVungle.loadTime < 30 * 60 * 1000 && fullVungle.adLoaded) {
                                        // The cached instance takes over this request's activity,
                                        // senseName, adsStatus, loader and request. The log
                                        // callback then receives the cached instance through
                                        // onAdLoadWithAdid.
                                        fullVungle.activity = vungle.activity;
                                        fullVungle.senseName = vungle.senseName;
                                        fullVungle.adsStatus = vungle.adsStatus;
                                        fullVungle.loader = vungle.loader;
                                        fullVungle.request = vungle.request;
                                        L.log(LabelFormatter.formatValue(-20669370824281L) + new Date(fullVungle.loadTime));
                                        if (vungle.request.getLogCallback() != null) {
                                            vungle.request.getLogCallback().onAdLoadWithAdid(fullVungle, null, vungle.adsStatus, vungle.senseName, vungle.adid);
                                            return;
                                        }
                                        return;
                                    }
                                    L.log(LabelFormatter.formatValue(-20802514810457L));
                                    map2.remove(vungle.adid);
                                }
                                // The listener is attached before load is called, and the new
                                // InterstitialAd is kept on this instance, not on the cached map
                                // entry.
                                InterstitialAd interstitialAd = new InterstitialAd(vungle.activity, vungle.adid, new AdConfig());
                                vungle.interstitialAd = interstitialAd;
                                interstitialAd.setAdListener(new FullVungle$VungleAdListener(vungle));
                                vungle.interstitialAd.load(null);
                                return;
                            }
                            VungleAds.init(vungle.loader.getContext(), StatManager.getInstance().getStatisticsApi().getVungleAppId(), new FullVungle$VungleInitListener(vungle));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                PermissionRequestTestActivity activity = (PermissionRequestTestActivity) target;
                // exitWithNavigation runs only while the activity is neither finishing nor
                // destroyed. Otherwise the task does nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.exitWithNavigation();
                    return;
                }
                return;
            default:
                MRAIDView.OooO0o((MRAIDView) target);
                return;
        }
    }

    /**
     * The argument order is target first, then kind, which is the reverse of the field order.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
