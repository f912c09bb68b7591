package androidx.concurrent.futures;

import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.greendao.Ring;

import org.greenrobot.eventbus.EventBus;

import ads.model.info.AdDispatcher;
import ads.model.info.AdRequestRouter;

import adcache.AdLog;

import app.strings.StringLookup;

/**
 * Shared steps that several callers run in the same form.
 */
public final class OooO00o_2 {

    private OooO00o_2() {
    }

    /**
     * Logs why an entry was skipped, then hands the request to the router's next entry.
     */
    public static void OooO0OO(long messageKey, AdLog log, AdRequestRouter router, AdDispatcher dispatcher) {
        log.log(StringLookup.decode(messageKey));
        router.loadNextAd(dispatcher);
    }

    /**
     * Tells every list showing the ring that its state changed.
     */
    public static void OooO0Oo(Ring ring, EventBus bus) {
        bus.post(new RingUpdateEvent(ring));
    }
}
