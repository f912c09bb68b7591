package loader;

import android.text.TextUtils;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.quarolor.fantasy.today.statistics.platform.full.FullMintegral;
import com.quarolor.fantasy.today.statistics.platform.full.FullMintegralAdListener;

/**
 * Runnable; kind selects the behaviour and fixes the type target must have.
 */
public final class LoadRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public LoadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // FullMintegral's load, run on the UI thread.
                FullMintegral full = (FullMintegral) this.target;
                // Without a unit id nothing can load; the request is logged as failed.
                if (TextUtils.isEmpty(full.adid)) {
                    full.loader.logEvent(full.request);
                    return;
                }
                // The request tag is the placement id, as for the Mintegral banner.
                String placementId = full.request.getTag() == null ? "" : full.request.getTag();
                MBNewInterstitialHandler handler = new MBNewInterstitialHandler(full.loader.getContext(), placementId, full.adid);
                // Stored before load, since show() and the listener read it back.
                full.interstitialHandler = handler;
                handler.setInterstitialVideoListener(new FullMintegralAdListener(full));
                handler.load();
                return;
            }
        }
    }
}
