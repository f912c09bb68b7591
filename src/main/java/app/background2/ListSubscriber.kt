/*
 * An RxJava observer of lists that ignores subscription, items and completion, and only prints the
 * stack trace of any error.
 */
package app.background2

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ListSubscriber : Observer<List<Any>> {
    override fun onSubscribe(s: Disposable) {
    }

    override fun onNext(appInfos: List<Any>) {
    }

    override fun onError(t: Throwable) {
        t.printStackTrace()
    }

    override fun onComplete() {
    }
}
