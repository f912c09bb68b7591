/*
 * Acts as a timeout for a banner load: when run, and only if the banner is neither destroyed nor
 * finished loading, it marks the banner as timed out and passes the request to the loader's next
 * ad source. An exception from the loader is printed and swallowed, so it does not propagate to
 * the thread running the task.
 */
package ads.banner.callback;

import com.quarolor.fantasy.today.adplatform.banner.BaseBannerUtils;

import ads.model.info.AdDispatcher;
import ads.model.info.AdRequestRouter;

import kotlin.jvm.internal.Intrinsics;
import adcache.AdLog;

import app.strings.StringLookup;

public final class BannerLoadTask implements Runnable {
    public final BaseBannerUtils utils;
    public final AdRequestRouter loader;
    public final AdDispatcher request;

    @Override
    public final void run() {
        BaseBannerUtils utils = this.utils;
        AdRequestRouter loader = this.loader;
        AdDispatcher request = this.request;

        Intrinsics.checkNotNullParameter(utils, StringLookup.get(-161653864787173L));
        Intrinsics.checkNotNullParameter(loader, StringLookup.get(-162156375960805L));
        Intrinsics.checkNotNullParameter(request, StringLookup.get(-162122016222437L));
        // A task that runs after the load finished or the banner was destroyed does nothing.
        if (!utils.isDestroy() && !utils.isFinishLoad()) {
            AdLog.log(StringLookup.get(-162100541385957L));
            utils.setTimeout(true);
            try {
                loader.loadNextAd(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public BannerLoadTask(BaseBannerUtils utils, AdRequestRouter loader, AdDispatcher request) {
        this.utils = utils;
        this.loader = loader;
        this.request = request;
    }
}
