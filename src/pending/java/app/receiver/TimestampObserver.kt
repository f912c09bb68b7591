package app.receiver

import app.background2.PrefsManager
import app.strings.StringDecoder2
import callback.UnlockSuccessCallback
import subscription.Subscription

/**
 * Records when the main rings were last fetched.
 */
class TimestampObserver : UnlockSuccessCallback<List<*>> {
    override fun onSubscribe(d: Subscription) {}

    /**
     * Each emission overwrites the time. Errors keep the old one.
     */
    override fun onNext(mainRings: List<*>) {
        PrefsManager.getInstance().putLong(StringDecoder2.decode(4518730690935743653L), System.currentTimeMillis())
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
