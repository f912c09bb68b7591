/*
 * Runnable for full-screen ads. Unless the loader is destroyed or already done, it logs a message,
 * sets the timeout flag through setTimeout(true), and asks the router to load the next ad for the
 * dispatcher.
 */
package ads.interstitial;

import adcache.AdLog;
import ads.model.info.AdDispatcher;
import ads.model.info.AdRequestRouter;
import app.strings.StringLookup;
import com.quarolor.fantasy.today.adplatform.full.BaseFullUtils;

public final class FullAdLoadTask implements Runnable {

    public final BaseFullUtils utils;
    public final AdRequestRouter loader;
    public final AdDispatcher callback;

    public FullAdLoadTask(BaseFullUtils fullAdUtils, AdRequestRouter loader, AdDispatcher callback) {
        utils = fullAdUtils;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        // This early return keeps a run that arrives after destroy or after a finished load from
        // starting another request.
        if (utils.isDestroy() || utils.finishLoad) {
            return;
        }
        AdLog.log(StringLookup.lookup(-222036810001637L));
        utils.setTimeout(true);
        // Exceptions from loading the next ad are printed instead of leaving run().
        try {
            loader.loadNextAd(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
