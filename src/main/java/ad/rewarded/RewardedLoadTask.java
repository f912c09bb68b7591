/*
 * Runnable for rewarded ads. Unless the loader is destroyed or has finished loading, it logs a
 * message, marks the loader as timed out, and asks the router to load the next ad with the given
 * dispatcher.
 */
package ad.rewarded;

import adcache.AdLog;
import ads.model.info.AdDispatcher;
import ads.model.info.AdRequestRouter;
import app.strings.StringLookup;
import com.quarolor.fantasy.today.adplatform.rewarded.BaseRewardedAdUtils;

public final class RewardedLoadTask implements Runnable {

    public final BaseRewardedAdUtils utils;
    public final AdRequestRouter loader;
    public final AdDispatcher callback;

    public RewardedLoadTask(BaseRewardedAdUtils baseRewardedAdUtils, AdRequestRouter adapterList, AdDispatcher iAdResultListener) {
        utils = baseRewardedAdUtils;
        loader = adapterList;
        callback = iAdResultListener;
    }

    @Override
    public void run() {
        // Returning here means a run that arrives after destroy or after a completed load changes
        // no state and starts no request.
        if (utils.isDestroy() || utils.finishLoad) {
            return;
        }
        AdLog.log(StringLookup.lookup(-144293606976741L));
        utils.isTimeout = true;
        // An exception from the next load is printed rather than propagated out of run().
        try {
            loader.loadNextAd(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
