/*
 * Wraps one InMobi interstitial for a BaseFullUtils request. load() passes a DispatchRunnable
 * built from this object to StatManager's postRunOnUiThread, and InmobiEventListener updates the
 * interstitial, the load flags and the static adsByAdId map. The map, shared by all instances,
 * decides whether onDestroy may drop the interstitial reference.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import android.app.Activity;

import com.inmobi.ads.InMobiInterstitial;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseFullUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

import java.util.HashMap;

import app.tasks2.DispatchRunnable;

public class FullInmobi extends BaseFullUtils {

    // Loaded ads keyed by ad id, kept until shown or dismissed
    public static final HashMap<String, FullInmobi> adsByAdId = new HashMap<>();

    /**
     * Checked for isReady() before show(); it may be kept after onDestroy while this ad id is
     * still in adsByAdId.
     */
    public InMobiInterstitial interstitial;

    public FullInmobi(Activity activity, String senseName, String name, LogStatus logStatus, StatisticsUtil loader, LogRequest logRequest) {
        super(activity, senseName, name, logStatus, loader, logRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new DispatchRunnable(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // For example, a load that succeeds after a timeout is put into adsByAdId before onDestroy
        // runs, so its interstitial reference survives here.
        if (adsByAdId.get(adid) == null) interstitial = null;

        // Runs on every teardown, so a pending timeout cannot fire once the wrapper is torn down.
        cancelTimeout();
    }

    @Override
    public void show() {
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
        }
    }

}
