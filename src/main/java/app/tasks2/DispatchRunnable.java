/*
 * Runs one of several deferred actions on a target object, picked by an integer kind fixed at
 * construction, so one Runnable class can carry many different callbacks. Kind 0 runs the
 * scheduler's SplashAction through the store, kind 3 loads or reuses an InMobi interstitial, and
 * kind 4 shows a load-failure toast. Kind 2 calls onUIReady on its listener, and every other kind
 * passes the target to a static method of the target's own class. Each case casts the target
 * without checking, so the target's runtime type must match the kind or a ClassCastException is
 * thrown.
 */
package app.tasks2;

import android.text.TextUtils;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.media.b6;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.y7;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.full.FullInmobi;
import com.quarolor.fantasy.today.statistics.platform.full.InmobiEventListener;
import com.quarolor.fantasy.today.statistics.platform.full.InmobiInitListener;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.rendering.internal.view.e;

import java.util.Date;
import java.util.HashMap;

import net.pubnative.lite.sdk.mraid.MRAIDInterstitial;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

import app.background2.ToastUtils;

import app.strings.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import wallpaper.list.WallpaperListFragment;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 8 have their own case, and any other value falls
     * through to the default FileLoader branch.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskScheduler scheduler = (TaskScheduler)this.target;
                // Wraps the scheduler in a SplashAction, whose execute() hands each settings query
                // to the listener, and runs it through the store's runInTransaction.
                scheduler.store.runInTransaction(new SplashAction(scheduler));
                return;
            case 1:
                b6.e((b6)this.target);
                return;
            case 2:
                y7 uiLifeCycleListener = (y7)this.target;
                // Throws before onUIReady is called if the captured listener is null.
                Intrinsics.checkNotNull(uiLifeCycleListener, "$uiLifeCycleListener");
                uiLifeCycleListener.onUIReady();
                return;
            case 3:
                FullInmobi fullInmobi = (FullInmobi)this.target;
                HashMap map = FullInmobi.adsByAdId;
                // The app id for SDK init comes from the statistics API, so without that API the
                // request is dropped and the loader is not notified.
                if (StatManager.getInstance().getStatisticsApi() == null) {
                    return;
                }
                // A missing ad id, and on the next check a missing activity, is reported to the
                // loader through logEvent with the original request, and the load stops there.
                if (TextUtils.isEmpty(fullInmobi.adid)) {
                    L.log(LabelFormatter.formatValue(-20884119189081L));
                    fullInmobi.loader.logEvent(fullInmobi.request);
                    return;
                }
                if (fullInmobi.activity == null) {
                    fullInmobi.loader.logEvent(fullInmobi.request);
                    return;
                }
                try {
                    // If the SDK is ready, the load starts now. Otherwise the SDK is initialised
                    // below, with an InmobiInitListener that holds this instance.
                    if (InMobiSdk.isSDKInitialized()) {
                        HashMap map2 = FullInmobi.adsByAdId;
                        // The static adsByAdId map keeps one FullInmobi per ad id so that a recent
                        // load can be reused.
                        FullInmobi fullInmobi2 = (FullInmobi) map2.get(fullInmobi.adid);
                        if (fullInmobi2 != null) {
                            // Reuse a cached interstitial loaded less than 30 minutes ago
                            if (System.currentTimeMillis() - fullInmobi2.loadTime < 1800000) {
                                InMobiInterstitial inMobiInterstitial = fullInmobi2.interstitial;
                                if (inMobiInterstitial != null) {
                                    // The cached instance takes over the new caller's activity,
                                    // scene name, status, loader and request, so later callbacks
                                    // reach the current caller. For example, a load 10 minutes old
                                    // is 600000 ms, which is under 1800000, so it is reused and no
                                    // new load is made.
                                    fullInmobi2.activity = fullInmobi.activity;
                                    fullInmobi2.senseName = fullInmobi.senseName;
                                    fullInmobi2.adsStatus = fullInmobi.adsStatus;
                                    fullInmobi2.loader = fullInmobi.loader;
                                    fullInmobi2.request = fullInmobi.request;
                                    L.log(LabelFormatter.formatValue(-20991493371481L) + new Date(fullInmobi2.loadTime));
                                    // The log callback is optional. When it is set, it receives
                                    // the cached instance as the loaded ad, with null as its
                                    // second argument.
                                    if (fullInmobi.request.getLogCallback() != null) {
                                        fullInmobi.request.getLogCallback().onAdLoadWithAdid(fullInmobi2, null, fullInmobi.adsStatus, fullInmobi.senseName, fullInmobi.adid);
                                        return;
                                    }
                                    return;
                                }
                            }
                            // An entry 30 minutes old or older, or one without an interstitial, is
                            // removed from the map and a fresh load follows.
                            L.log(LabelFormatter.formatValue(-21124637357657L));
                            map2.remove(fullInmobi.adid);
                        }
                        // The ad id must parse as a long. A non-numeric id throws
                        // NumberFormatException, which the outer catch only prints. startTimeout
                        // is called before load() is issued.
                        fullInmobi.interstitial = new InMobiInterstitial(fullInmobi.loader.getContext(), Long.parseLong(fullInmobi.adid), new InmobiEventListener(fullInmobi));
                        fullInmobi.startTimeout();
                        fullInmobi.interstitial.load();
                        return;
                    }
                    // The init params are three fixed key/value pairs. A JSONException while
                    // building them is printed, and init goes ahead with the pairs already added.
                    JSONObject initParams = new JSONObject();
                    try {
                        initParams.put(LabelFormatter.formatValue(-21206241736281L), false);
                        initParams.put(LabelFormatter.formatValue(-21305025984089L), LabelFormatter.formatValue(-21326500820569L));
                        initParams.put(LabelFormatter.formatValue(-21335090755161L), LabelFormatter.formatValue(-21390925330009L));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    InMobiSdk.init(fullInmobi.loader.getContext(), StatManager.getInstance().getStatisticsApi().getInmobiAppId(), initParams, new InmobiInitListener(fullInmobi));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 4:
                WallpaperListFragment wallpaperListFragment = (WallpaperListFragment)this.target;
                int position = WallpaperListFragment.defaultPosition;
                // Shows the fixed retry message in the fragment's context.
                ToastUtils.showCustomToast(wallpaperListFragment.getContext(), "Load failed\uff0cPlease try again", false);
                return;
            case 5:
                // Kinds 5 to 8 and the default case cast the target to its class and pass it to a
                // static method of that class.
                NativeAd$adPlayCallback$1.OooO0Oo((NativeAd)this.target);
                return;
            case 6:
                InternalGAMAd.OooO0O0((InternalGAMAd)this.target);
                return;
            case 7:
                e.OooO0O0((e)this.target);
                return;
            case 8:
                MRAIDInterstitial.OooooOO((MRAIDInterstitial)this.target);
                return;
            default:
                FileLoader.OooO0OO((FileLoader)this.target);
        }
    }
}
