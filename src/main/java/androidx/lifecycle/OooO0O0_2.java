package androidx.lifecycle;

import android.text.TextUtils;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerInmobi;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerInmobiAdListener;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerInmobiInitListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable; kind selects the behaviour and fixes the type target must have.
 */
public final class OooO0O0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public OooO0O0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // BannerInmobi's load, run on the UI thread because it creates a view.
                BannerInmobi banner = (BannerInmobi) this.target;
                // Without a statistics API there is no app id to initialise with.
                if (StatManager.getInstance().getStatisticsApi() == null && !InMobiSdk.isSDKInitialized()) {
                    banner.loader.logEvent(banner.request);
                    return;
                }
                // Without a unit id or activity nothing can load; the request is logged as failed.
                if (TextUtils.isEmpty(banner.adid) || banner.activity == null) {
                    banner.loader.logEvent(banner.request);
                    return;
                }
                try {
                    if (InMobiSdk.isSDKInitialized()) {
                        // Stored before load, since the listener and onDestroy read it back.
                        banner.adView = new InMobiBanner(banner.activity, Long.parseLong(banner.adid));
                        banner.adView.setListener(new BannerInmobiAdListener(banner));
                        banner.startTimeout();
                        banner.adView.load();
                        return;
                    }
                    // SDK not initialized yet: this pass only calls init; BannerInmobiInitListener
                    // calls load again once it is done.
                    JSONObject consent = new JSONObject();
                    try {
                        consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    InMobiSdk.init(banner.loader.getContext(), StatManager.getInstance().getStatisticsApi().getInmobiAppId(), consent, new BannerInmobiInitListener(banner));
                } catch (Exception e) {
                    e.printStackTrace();
                    banner.loader.logEvent(banner.request);
                }
                return;
            }
        }
    }
}
