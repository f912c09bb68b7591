package app.background2

import app.callback.AppInfoCallback
import app.stream.Subscription

/**
 * Only errors are acted on; subscription and items are ignored.
 */
class ListSubscriber : AppInfoCallback<List<Any>> {
    override fun onSubscribe(s: Subscription) {
    }

    override fun onNext(appInfos: List<Any>) {
    }

    override fun onError(t: Throwable) {
        t.printStackTrace()
    }

    override fun onComplete() {
    }
}
