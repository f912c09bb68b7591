package app.receiver

import app.background2.PrefsManager
import app.strings.StringDecoder2
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Records when the main rings were last fetched.
 */
class TimestampObserver : Observer<List<*>> {
    override fun onSubscribe(d: Disposable) {}

    /**
     * Each emission overwrites the time. Errors keep the old one.
     */
    override fun onNext(mainRings: List<*>) {
        PrefsManager.getInstance().putLong(StringDecoder2.decode(4518730690935743653L), System.currentTimeMillis())
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
